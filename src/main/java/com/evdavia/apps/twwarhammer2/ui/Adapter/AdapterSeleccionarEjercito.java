/*
 * Lists saved armies in a RecyclerView, each row showing the army's id, its name, its faction id
 * and its faction icon. onBindViewHolder fills a row from the EjercitoCargar at that position.
 * Tapping a row stores the army name in Global.nombre, then calls ListenerGeneric.seleccionar with
 * the faction id as an integer and the army id as text. setData replaces the list and redraws it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.EjercitoCargar;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.ListenerGeneric;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterSeleccionarEjercito extends RecyclerView.Adapter<AdapterSeleccionarEjercito.ViewHolderEjercitoCargar> {

    protected ListenerGeneric listenerGeneric;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    protected ArrayList<EjercitoCargar> ejercitos;
    protected Context context;

    public AdapterSeleccionarEjercito(ListenerGeneric listenerGeneric, Context context, ArrayList<EjercitoCargar> ejercitos) {
        this.listenerGeneric = listenerGeneric;
        this.ejercitos = ejercitos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ejercitos.size();
    }

    public void setData(ArrayList<EjercitoCargar> ejercitos) {
        this.ejercitos = ejercitos;
        notifyDataSetChanged();
    }

    @Override
    public AdapterSeleccionarEjercito.ViewHolderEjercitoCargar onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_cargar, parent, false);
        AdapterSeleccionarEjercito.ViewHolderEjercitoCargar viewHolder = new AdapterSeleccionarEjercito.ViewHolderEjercitoCargar(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolderEjercitoCargar holder, int position) {
        final EjercitoCargar ejercitoCargar = ejercitos.get(position);
        holder.txtID.setText(String.valueOf(ejercitoCargar.getId()));
        holder.txtNombre.setText(ejercitoCargar.getNombre());
        // The faction id is resolved to its Faction to build the icon path from its identifier,
        // for example assets + "/" + identifier + ".png".
        Faction f = FactionsHelper.dameInfoFaction(context, ejercitoCargar.getIdFaccion());
        String path = Global.assets + "/" + f.getIdentificador() + ".png";
        // If the faction icon fails to load, the app logo is shown instead.
        Picasso.with(context).load(path).error(R.drawable.logo).into(holder.imagen);
        holder.txtIdFaccion.setText(ejercitoCargar.getIdFaccion());


        // The listener is set again on each bind so that it captures the army now shown in this
        // recycled row.
        holder.panel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Global.nombre is set before the listener call, so it already holds this army's
                // name while seleccionar runs. Integer.valueOf throws if the faction id is not a
                // number.
                Global.nombre = ejercitoCargar.getNombre();
                listenerGeneric.seleccionar(Integer.valueOf(ejercitoCargar.getIdFaccion()),String.valueOf(ejercitoCargar.getId()));
            }
        });

    }


    /**
     * Holds the five views of one row; ButterKnife.bind fills the annotated fields.
     */
    public static class ViewHolderEjercitoCargar extends RecyclerView.ViewHolder {
        @BindView(R.id.panel)
        protected LinearLayout panel;
        @BindView(R.id.imagen)
        protected ImageView imagen;
        @BindView(R.id.txtID)
        protected TextView txtID;
        @BindView(R.id.txtIdFaccion)
        protected TextView txtIdFaccion;
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;

        public ViewHolderEjercitoCargar(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
