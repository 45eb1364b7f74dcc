/*
 * Shows one row per ElementTecnologia in a RecyclerView, with its text and an image loaded from
 * the assets folder. onCreateViewHolder builds each row from item_efecto_faction, and
 * onBindViewHolder fills it. When the adapter was built for requirements, each row also sends its
 * position and text to the ListenerGeneric given at construction.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.ElementTecnologia;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.ListenerGeneric;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists the requirements (tipo 0), effects (1) or unlocks (2) of a technology. Only a requirement
 * is a technology, so only those rows can be tapped.
 */
public class AdapterInfoTecnologia extends RecyclerView.Adapter<AdapterInfoTecnologia.ViewHolderInfo> {

    /**
     * The tipo value that gets click listeners; tipo is fixed for the adapter, so either every row
     * is clickable or none is.
     */
    private static final int TIPO_REQUISITOS = 0;
    protected ListenerGeneric listenerGeneric;
    protected Context context;
    protected int tipo;
    protected ArrayList<ElementTecnologia> elementos;

    /**
     * faction is not needed: the rows carry their own image and text.
     */
    public AdapterInfoTecnologia(ListenerGeneric listenerGeneric, Context context, Faction faction, int tipo, ArrayList<ElementTecnologia> elementos) {
        this.listenerGeneric = listenerGeneric;
        this.context = context;
        this.tipo = tipo;
        this.elementos = elementos;
    }

    public static class ViewHolderInfo extends RecyclerView.ViewHolder {
        protected ImageView imgEfecto;
        protected TextView txtEfecto;

        public ViewHolderInfo(View itemView) {
            super(itemView);
            imgEfecto = (ImageView) itemView.findViewById(R.id.imgEfecto);
            txtEfecto = (TextView) itemView.findViewById(R.id.txtEfecto);
        }
    }

    @Override
    public int getItemCount() {
        return elementos.size();
    }

    @Override
    public ViewHolderInfo onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_efecto_faction, parent, false);
        ViewHolderInfo viewHolder = new ViewHolderInfo(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderInfo holder, final int position) {
        final ElementTecnologia elemento = elementos.get(position);
        holder.txtEfecto.setText(elemento.getTexto());
        // The image name is joined to Global.assets with a slash, so an image "tec.png" loads from
        // Global.assets + "/tec.png".
        String path = Global.assets + "/" + elemento.getImagen();
        // A missing or unreadable image falls back to list_item_default, so a row never stays
        // without a picture after a failed load.
        Picasso.with(context).load(path).error(R.drawable.list_item_default).into(holder.imgEfecto);
        if (tipo == TIPO_REQUISITOS) {
            // The listener opens the technology of this name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenerGeneric.seleccionar(position, elemento.getTexto());
                }
            });
        }
    }
}
