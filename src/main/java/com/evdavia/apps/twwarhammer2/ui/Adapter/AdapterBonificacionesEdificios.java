/*
 * Adapter for a RecyclerView that lists building effects. Each row inflates item_efecto_faction
 * and shows the effect's value as text next to its image, loaded by Picasso from a path under
 * Global.assets. The list is fixed at construction; this class has no method to replace it.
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
import com.evdavia.apps.twwarhammer2.core.EffectsEdificios;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterBonificacionesEdificios extends RecyclerView.Adapter<AdapterBonificacionesEdificios.ViewHolderEffects>{

    /**
     * This is the constructor's list reference itself; getItemCount and onBindViewHolder read it
     * directly.
     */
    protected ArrayList<EffectsEdificios> effects;
    protected Context context;

    public AdapterBonificacionesEdificios(Context context, ArrayList<EffectsEdificios> effectsEdificios) {
        this.effects=effectsEdificios;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return this.effects.size();
    }

    @Override
    public ViewHolderEffects onCreateViewHolder(ViewGroup parent, int viewType) {
        //Vamos a añadir los elementos al panel:
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_efecto_faction, parent, false);
        ViewHolderEffects viewHolder = new ViewHolderEffects(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderEffects holder, int position) {
        final EffectsEdificios effectsEdificios = effects.get(position);
        // Each bind rewrites both the text and the image, so a recycled holder keeps nothing from
        // its previous row.
        holder.txtEfecto.setText(effectsEdificios.getValor());
        //Cargamos la imagen
        String path = Global.assets + effectsEdificios.getImagen();
        // If the asset cannot be loaded, list_item_default is shown in its place.
        Picasso.with(this.context).load(path).error(R.drawable.list_item_default).into(holder.imgEfecto);
    }

    public static class ViewHolderEffects extends RecyclerView.ViewHolder {
        @BindView(R.id.txtEfecto)
        protected TextView txtEfecto;
        @BindView(R.id.imgEfecto)
        protected ImageView imgEfecto;

        public ViewHolderEffects(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
