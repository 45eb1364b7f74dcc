/*
 * Adapts a unit's extra entries to a RecyclerView, one item_extra_info row per entry.
 * onCreateViewHolder inflates the row, and ViewHolderExtra looks up its two text views once.
 * onBindViewHolder then reads the value and description through a cast chosen by the tipo given to
 * the constructor, so the list and tipo must match for the adapter's whole life.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.AtributosUnits;
import com.evdavia.apps.twwarhammer2.core.ExtraFaction;
import com.evdavia.apps.twwarhammer2.core.HabilidadesUnits;
import com.evdavia.apps.twwarhammer2.core.PuntosUnits;
import com.evdavia.apps.twwarhammer2.utils.Const;

import java.util.ArrayList;

/**
 * Lists a unit's skills, attributes or strong points (tipo = Const.EXTRA_*): each row shows the
 * value and, when there is one, its description.
 */
public class AdapterExtraInfoUnits extends RecyclerView.Adapter<AdapterExtraInfoUnits.ViewHolderExtra> {

    /**
     * Kept as given, not copied: later changes to the list show only after the caller notifies the
     * adapter, and a null list makes getItemCount throw.
     */
    protected ArrayList<? extends ExtraFaction> items;
    protected Context context;
    /**
     * Const.EXTRA_HABILIDADES or Const.EXTRA_ATRIBUTOS pick those classes; any other value is read
     * as strong points (PuntosUnits).
     */
    protected int tipo;

    public AdapterExtraInfoUnits(Context context, ArrayList<? extends ExtraFaction> items, int tipo) {
        this.items = items;
        this.context = context;
        this.tipo = tipo;
    }

    public static class ViewHolderExtra extends RecyclerView.ViewHolder {
        protected TextView txtNombre;
        protected TextView txtDescripcion;

        public ViewHolderExtra(View itemView) {
            super(itemView);
            txtNombre = (TextView) itemView.findViewById(R.id.txtNombre);
            txtDescripcion = (TextView) itemView.findViewById(R.id.txtDescripcion);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderExtra onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_extra_info, parent, false);
        return new ViewHolderExtra(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderExtra holder, int position) {
        ExtraFaction item = items.get(position);
        String valor, descripcion;
        // ExtraFaction has no members, so tipo tells which class the items are.
        switch (tipo) {
            case Const.EXTRA_HABILIDADES:
                valor = ((HabilidadesUnits) item).getValor();
                descripcion = ((HabilidadesUnits) item).getDescripcion();
                break;
            case Const.EXTRA_ATRIBUTOS:
                valor = ((AtributosUnits) item).getValor();
                descripcion = ((AtributosUnits) item).getDescripcion();
                break;
            // Every tipo other than the two above lands here, so a list of skills or attributes
            // paired with an unknown tipo throws ClassCastException on this cast.
            default:
                valor = ((PuntosUnits) item).getValor();
                descripcion = ((PuntosUnits) item).getDescripcion();
        }
        holder.txtNombre.setText(valor);
        holder.txtDescripcion.setText(descripcion);
        // A null or empty description hides the second line, so the row shrinks to the value
        // alone; VISIBLE must be set in the other case because a recycled holder may still be GONE
        // from an earlier row.
        holder.txtDescripcion.setVisibility(descripcion == null || descripcion.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
