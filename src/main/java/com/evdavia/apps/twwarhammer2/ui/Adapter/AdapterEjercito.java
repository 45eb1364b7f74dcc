/*
 * Feeds a RecyclerView with army unit cards taken from a list of Units. onCreateViewHolder
 * inflates item_card and binds its views. onBindViewHolder fills them from the unit's stats table
 * and from images loaded with Picasso. setData swaps the list and redraws every row. The two show
 * flags and the listener are fixed at construction and apply to every row.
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

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.ListenerCard;
import com.evdavia.apps.twwarhammer2.ui.ListenerEjercito;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Card list of an army's units. Each card shows the unit image, group icon, soldier count, name
 * and cost. Tapping a card passes that unit to listenerEjercito.removeUnit, or to
 * listenerCard.onClickSeleccionarCard when the adapter was built with one.
 */
public class AdapterEjercito extends RecyclerView.Adapter<AdapterEjercito.ViewHolderEjercito> {
    protected Context context;
    protected ArrayList<Units> units;
    protected Faction faction;
    /**
     * Only one of these two is set, by whichever constructor is used; the other stays null, and
     * the click handler tests listenerCard to choose between them.
     */
    protected ListenerEjercito listenerEjercito;
    protected ListenerCard listenerCard;
    /**
     * Read on every bind to hide the name and the cost panel; never changed after construction.
     */
    private boolean mostrarCoste, mostrarNombre;

    @Override
    public int getItemCount() {
        // The list is kept by reference, as passed to the constructor or to setData.
        return units.size();
    }

    public AdapterEjercito(ListenerEjercito listenerEjercito, Context context, Faction faction, ArrayList<Units> units, boolean mostrarNombre, boolean mostrarCoste) {
        this.listenerEjercito = listenerEjercito;
        this.faction = faction;
        this.units = units;
        this.context = context;
        this.mostrarCoste = mostrarCoste;
        this.mostrarNombre = mostrarNombre;
    }

    public AdapterEjercito(ListenerCard listenerCard, Context context, Faction faction, ArrayList<Units> units, boolean mostrarNombre, boolean mostrarCoste) {
        this.listenerCard = listenerCard;
        this.faction = faction;
        this.units = units;
        this.context = context;
        this.mostrarCoste = mostrarCoste;
        this.mostrarNombre = mostrarNombre;
    }

    /**
     * Replaces the list reference and redraws every row, with no per-item change events.
     */
    public void setData(ArrayList<Units> unitsArray) {
        units = unitsArray;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderEjercito onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);

        ViewHolderEjercito viewHolder = new ViewHolderEjercito(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderEjercito holder, final int position) {
        // Views are only hidden here, never shown again. That is enough because the flags are the
        // same for every row, so a recycled holder never needs to undo it.
        if (!mostrarCoste)
            holder.panelCoste.setVisibility(View.GONE);
        if (!mostrarNombre) {
            holder.txtNombre.setVisibility(View.GONE);
        }
        final Units unit = units.get(position);
        // Stats are keyed by name; the lookups below use land_unit_group, soldiers and
        // Const.ST_COSTE.
        Hashtable<String, Stats> stats = unit.dameStats();
        if (position == 0) {
            MyLog.d(unit.toString());
            MyLog.d("Stat:" + unit.getMainStats().toString());
        }

        // The unit image is loaded from under Global.assets; when Picasso cannot load it, the
        // unit_card_unknown drawable is shown instead.
        String path = Global.assets + "/" + unit.getImagen();

        Picasso.with(context).load(path).error(R.drawable.unit_card_unknown).into(holder.imgCard);
        String pathFrame = "file:///android_asset/unit_card_frame_plain.png";
        Picasso.with(context).load(pathFrame).into(holder.imgBackground);


        // The group icon, soldier count and cost each have their own catch, so a missing stat only
        // leaves that view unset and the click listener is still attached.
        try {
            try {
                // Hashtable.get returns null for an absent key, so a unit without a
                // land_unit_group stat throws NullPointerException here and only the group icon is
                // skipped.
                String imgGrupo = "file:///android_asset/" + stats.get("land_unit_group").getImagen();
                Picasso.with(context).load(imgGrupo).into(holder.imgGrupo);
            } catch (Exception e) {
                MyLog.d("No se puede cargar la imagen del grupo de " + unit.getNombre());
            }

            try {
                holder.txtNumeroUnidades.setText(stats.get("soldiers").getValor());
            } catch (Exception e) {
                MyLog.d("No se pueden obtener el numero de unidades de " + unit.getNombre());
            }
            // Unlike its neighbours, this call has no catch of its own; an exception here falls to
            // the outer catch and skips the listener below.
            holder.txtNombre.setText(unit.getNombre());
            try {
                holder.txtCoste.setText(stats.get(Const.ST_COSTE).getValor());
            } catch (Exception e) {
                MyLog.d("No se puede obtener el coste de " + unit.getNombre());
            }

            // The final unit is captured, so the click acts on the unit bound in this pass. It
            // goes to whichever listener the adapter was built with.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The card route sends the source class, the faction id and the character id
                    // as a string; the army route passes the whole unit with null as the second
                    // argument.
                    if (listenerCard != null)
                        listenerCard.onClickSeleccionarCard(AdapterEjercito.class, unit.getIdFaccion(), String.valueOf(unit.getIdPersonaje()));
                    else
                        listenerEjercito.removeUnit(unit, null);
                }
            });
        } catch (Exception e) {
            // Reached only when something outside the three inner catches fails; views already set
            // in this pass stay as they are.
            MyLog.d("error al cargar :" + unit.getNombre());
            MyLog.d("Error en ->" + unit.toString() + ", " + e.toString());
        }
    }

    /**
     * Holds the card views; the fields are protected so the binding class in the same package can
     * fill and clear them.
     */
    public static class ViewHolderEjercito extends RecyclerView.ViewHolder {
        @BindView(R.id.card)
        protected LinearLayout card;
        @BindView(R.id.imgBackground)
        protected ImageView imgBackground;
        @BindView(R.id.imgCard)
        protected ImageView imgCard;
        @BindView(R.id.imgGrupo)
        protected ImageView imgGrupo;
        @BindView(R.id.txtNumeroUnidades)
        protected TextView txtNumeroUnidades;
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;
        @BindView(R.id.panelCoste)
        protected LinearLayout panelCoste;
        @BindView(R.id.txtCoste)
        protected TextView txtCoste;

        public ViewHolderEjercito(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. A missing or wrongly typed view makes this
            // throw, so item_card must contain all eight ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
