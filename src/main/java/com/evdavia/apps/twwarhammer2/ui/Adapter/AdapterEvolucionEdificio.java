/*
 * Lists the levels of a building as cards, one per Edificios entry, and dims every level except a
 * chosen one. Each bind loads the building image with Picasso, writes the name and level, and sets
 * the image area's alpha from the nivel field. It also hides the next-step label on the last card.
 * A tap reports the faction id and the building id to the ListenerCard.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Edificios;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.ListenerCard;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterEvolucionEdificio extends RecyclerView.Adapter<AdapterEvolucionEdificio.ViewHolderEvolucionEdificio> {

    /**
     * Alpha for levels other than the marked one; 1 means fully opaque.
     */
    private static final float TRANSPARENCIA = 0.2F;
    protected Context context;
    protected ArrayList<Edificios> edificios;
    protected Faction faction;
    protected ListenerCard listenerCard;
    protected int nivel;

    /**
     * Recibe el Nivel para marcar el actual
     *
     * @param listenerCard
     * @param context
     * @param faction
     * @param edificios
     * @param nivel        Puede ser -1 si no se quiere marcado el nivel
     */
    public AdapterEvolucionEdificio(ListenerCard listenerCard, Context context, Faction faction, ArrayList<Edificios> edificios, int nivel) {
        this.listenerCard = listenerCard;
        this.faction = faction;
        this.edificios = edificios;
        this.context = context;
        this.nivel = nivel;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, as passed to the constructor or to setData.
        return edificios.size();
    }

    public void setData(ArrayList<Edificios> edificiosArray) {
        edificios = edificiosArray;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderEvolucionEdificio onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_edificio_evolucion, parent, false);

        ViewHolderEvolucionEdificio viewHolder = new ViewHolderEvolucionEdificio(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderEvolucionEdificio holder, int position) {
        final Edificios edificio = edificios.get(position);
        faction.getIdentificador();
        // Built the same way as the unit paths: Global.assets, a slash, then the building's image
        // name.
        String pathFaccion = Global.assets + "/" + edificio.getImagen();
        MyLog.d("Imagen:" + pathFaccion);
        Picasso.with(context).load(pathFaccion).into(holder.imgEdificio);
        holder.txtNombre.setText(edificio.getNombreWh());
        // The level is appended to the localised Nivel label after one space.
        holder.txtNivel.setText(context.getString(R.string.Nivel) + " " + edificio.getNivel());
        // If getNivel yields a number, valueOf gives an Integer that is unboxed for ==, so values
        // are compared. With nivel 2, a level 3 card gets alpha 0.2 and the level 2 card stays at
        // 1. With nivel -1 the second test fails and every card stays at 1. Both branches set
        // alpha, so a recycled holder never keeps the previous row's value.
        if (!(Integer.valueOf(edificio.getNivel()) == nivel) && nivel != -1) {
            holder.imagenRelative.setAlpha(TRANSPARENCIA);
        } else {
            holder.imagenRelative.setAlpha(1);
        }

        // The last card hides this label; with four buildings only position 3 does. It is set both
        // ways because holders are reused.
        if (position == edificios.size() - 1)
            holder.txtNext.setVisibility(View.GONE);
        else
            holder.txtNext.setVisibility(View.VISIBLE);

        // The click captures this row's edificio; the faction id comes from the adapter's single
        // faction and is sent as a string along with the building id.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenerCard.onClickSeleccionarCard(AdapterEvolucionEdificio.class,
                        String.valueOf(faction.getId()), String.valueOf(edificio.getId()));
            }
        });
    }

    /**
     * Protected fields let the binding class in this package fill and clear them.
     */
    public static class ViewHolderEvolucionEdificio extends RecyclerView.ViewHolder {
        @BindView(R.id.card)
        protected LinearLayout card;
        @BindView(R.id.imagenRelative)
        protected RelativeLayout imagenRelative;
        @BindView(R.id.imgBackground)
        protected ImageView imgBackground;
        @BindView(R.id.imgEdificio)
        protected ImageView imgEdificio;
        @BindView(R.id.txtNivel)
        protected TextView txtNivel;
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;
        @BindView(R.id.txtNext)
        protected TextView txtNext;

        public ViewHolderEvolucionEdificio(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
