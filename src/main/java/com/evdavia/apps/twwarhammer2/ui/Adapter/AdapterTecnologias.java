/*
 * Binds a faction's technologies to the card row item_edificio_evolucion in a RecyclerView. Each
 * row shows the image from the assets folder, the name, and the level after the localized Nivel
 * label, and hides the row's next-level text. A tap on the card reports this adapter class, the
 * faction id as text and the technology's id to the ListenerCard, which decides what to open.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Tecnologias;
import com.evdavia.apps.twwarhammer2.ui.ListenerCard;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists the technologies of a faction with the item_edificio_evolucion row. A tap sends the
 * technology's id_tecnologia.
 */
public class AdapterTecnologias extends RecyclerView.Adapter<AdapterTecnologias.ViewHolderTecnologias> {

    protected Context context;
    protected ArrayList<Tecnologias> tecnologias;
    /**
     * Only its id is read, and only when a card is tapped, so it must be non-null by then.
     */
    protected Faction faction;
    protected ListenerCard listenerCard;

    /**
     * modo is not used; the only caller passes 0.
     */
    public AdapterTecnologias(ListenerCard listenerCard, Context context, Faction faction, ArrayList<Tecnologias> tecnologias, int modo) {
        this.listenerCard = listenerCard;
        this.context = context;
        this.faction = faction;
        this.tecnologias = tecnologias;
    }

    @Override
    public int getItemCount() {
        return tecnologias.size();
    }

    @Override
    public ViewHolderTecnologias onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_edificio_evolucion, parent, false);
        ViewHolderTecnologias viewHolder = new ViewHolderTecnologias(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderTecnologias holder, int position) {
        final Tecnologias tecnologia = tecnologias.get(position);
        String path = Global.assets + "/" + tecnologia.getImagen();
        // A failed load shows the logo, not the list_item_default used by the effect rows.
        Picasso.with(context).load(path).error(R.drawable.logo).into(holder.imgEdificio);
        holder.txtNombre.setText(tecnologia.getNombre());
        // The label and the number are joined by one space: level 3 shows as the Nivel text, a
        // space, then 3.
        holder.txtNivel.setText(context.getString(R.string.Nivel) + " " + tecnologia.getNivel());
        // This row type has no next-level text for technologies; hiding it on every bind also
        // resets recycled rows.
        holder.txtNext.setVisibility(View.GONE);

        // A new listener replaces the old one on each bind, so a recycled card always reports the
        // technology of its current row.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id_tecnologia, not _id: dameInfoTecnologia filters that column.
                listenerCard.onClickSeleccionarCard(AdapterTecnologias.class,
                        String.valueOf(faction.getId()), tecnologia.getIdTecnologia());
            }
        });
    }

    /**
     * Views of item_edificio_evolucion.
     */
    public static class ViewHolderTecnologias extends RecyclerView.ViewHolder {
        protected LinearLayout card;
        protected ImageView imgEdificio;
        protected TextView txtNivel;
        protected TextView txtNombre;
        protected TextView txtNext;

        public ViewHolderTecnologias(View itemView) {
            super(itemView);
            // Looked up once per holder; the cast throws if the card view in the layout is not a
            // LinearLayout.
            card = (LinearLayout) itemView.findViewById(R.id.card);
            imgEdificio = (ImageView) itemView.findViewById(R.id.imgEdificio);
            txtNivel = (TextView) itemView.findViewById(R.id.txtNivel);
            txtNombre = (TextView) itemView.findViewById(R.id.txtNombre);
            txtNext = (TextView) itemView.findViewById(R.id.txtNext);
        }
    }
}
