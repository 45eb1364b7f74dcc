/*
 * Lists faction effects in a RecyclerView, one row per element of the list given to the
 * constructor. Each row inflates item_efecto_faction, and ButterKnife fills the holder's view
 * fields. On bind, the row shows the effect's info text and loads its image from the app assets
 * with Picasso, which falls back to a default drawable when loading fails.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.EffectsFaction;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterBonificacionesFaccion extends RecyclerView.Adapter<AdapterBonificacionesFaccion.ViewHolderEffects> {

    /**
     * The list is kept by reference and must not be null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    protected ArrayList<EffectsFaction> effects;
    protected Context context;

    public AdapterBonificacionesFaccion(Context context, ArrayList<EffectsFaction> effects) {
        this.effects = effects;
        this.context = context;
    }

    public static class ViewHolderEffects extends RecyclerView.ViewHolder {
        @BindView(R.id.imgEfecto)
        protected ImageView imgEfecto;
        @BindView(R.id.txtEfecto)
        protected TextView txtEfecto;

        public ViewHolderEffects(View itemView) {
            super(itemView);
            // Fills imgEfecto and txtEfecto from itemView. The fields are non-private so the
            // binding class can assign them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    @Override
    public ViewHolderEffects onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because the RecyclerView attaches the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_efecto_faction, parent, false);
        ViewHolderEffects viewHolder = new ViewHolderEffects(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderEffects holder, final int position) {
        final EffectsFaction effectsFaction = effects.get(position);
        holder.txtEfecto.setText(effectsFaction.getInfo());
        String path = "file:///android_asset/" + effectsFaction.getImagen();
        Picasso.with(context).load(path).error(R.drawable.list_item_default).into(holder.imgEfecto);
    }
}
