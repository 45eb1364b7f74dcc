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

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.ListenerGeneric;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Adaptador encargado de listar las categorias de unidades
 */
public class AdapterCategorias extends RecyclerView.Adapter<AdapterCategorias.ViewHolderCategorias> {

    protected ArrayList<String> categorias;
    protected Context context;
    protected ListenerGeneric listenerGeneric;
    protected int accion = 0;

    /**
     * categorias must not be null, since it is logged right away and its size is read by
     * getItemCount.
     */
    public AdapterCategorias(ListenerGeneric listenerGeneric, Context context, ArrayList<String> categorias, int accion) {
        this.listenerGeneric = listenerGeneric;
        this.categorias = categorias;
        this.context = context;
        this.accion = accion;
        MyLog.d(categorias.toString());
    }

    public static class ViewHolderCategorias extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;
        @BindView(R.id.imagen)
        protected ImageView imagen;
        @BindView(R.id.panel)
        protected LinearLayout panel;

        public ViewHolderCategorias(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return categorias.size();
    }


    /**
     * Esta accion permite refrescar el contenido del adaptador
     *
     * @param categorias nuevas categorias a mostrar
     */
    public void setData(ArrayList<String> categorias) {
        // Replaces the list reference and redraws every row. There is no per-item diff.
        this.categorias = categorias;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderCategorias onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_categoria, parent, false);
        ViewHolderCategorias viewHolder = new ViewHolderCategorias(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderCategorias holder, final int position) {
        final String categoria = categorias.get(position);
        // The name is always shown. The image and click listener are set only when a unit of that
        // class is found; otherwise those of a recycled holder's previous binding are cleared.
        holder.txtNombre.setText(categoria);
        holder.imagen.setImageDrawable(null);
        holder.panel.setOnClickListener(null);
        final Units unit = UnitsHelper.dameUnidadClase(context, null, categoria);
        if (unit != null) {
            final Hashtable<String, Stats> stats = unit.dameStatsCard();
            // If the land_unit_group stat or its image cannot be loaded, the failure is only
            // logged, so the click listener is still set.
            try {
                String imgGrupo = "file:///android_asset/" + stats.get("land_unit_group").getImagen();
                Picasso.with(context).load(imgGrupo).into(holder.imagen);
            } catch (Exception e) {
                MyLog.d("No se puede cargar la imagen");
            }
            // The listener captures the position and category at bind time.
            holder.panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group image is stored in Global before the listener is called, so it is
                    // already set when seleccionar runs. Without the stat there is no image.
                    Stats grupo = stats.get("land_unit_group");
                    Global.imagenCategoria = grupo != null ? grupo.getImagen() : null;
                    listenerGeneric.seleccionar(position, categoria);
                }
            });

        }
    }
}
