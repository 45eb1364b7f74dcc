/*
 * Shows factions as rows of name and logo and reports choices to a ListenerFaction. The accion
 * value fixed in the constructor decides how a row is chosen. In check mode a visible checkbox
 * reports 1 or 0 per faction and keeps the ticks in marcadas. In any other mode the checkbox is
 * hidden and a tap on the panel reports accion itself. Every report carries the faction id as a
 * string.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.ListenerFaction;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterFaction extends RecyclerView.Adapter<AdapterFaction.ViewHolderFaction> {
    protected ListenerFaction listenerFaction;
    protected Context context;
    protected ArrayList<Faction> factions;
    /**
     * The action passed to the constructor. Const.ACCION_CHECK (7) switches the rows to checkbox
     * selection.
     */
    protected int accion = 0;
    /**
     * Ids of the factions ticked in mode 7, so that a recycled row shows its own faction's tick.
     */
    protected ArrayList<String> marcadas = new ArrayList<>();

    public AdapterFaction(ListenerFaction listenerFaction, Context context, ArrayList<Faction> factions,
                          int accion) {
        this.listenerFaction = listenerFaction;
        this.factions = factions;
        this.context = context;
        this.accion = accion;
    }

    @Override
    public int getItemCount() {
        return factions.size();
    }

    /**
     * Only the list is replaced; marcadas keeps its ids, so ticks survive a refresh for factions
     * whose ids match.
     */
    public void setData(ArrayList<Faction> factionsArray) {
        factions = factionsArray;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolderFaction onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_faction, parent, false);

        ViewHolderFaction viewHolder = new ViewHolderFaction(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderFaction holder, int position) {
        final Faction faction = factions.get(position);
        holder.txtNombre.setText(faction.getNombre());
        // The logo file is the faction's identifier plus .png under Global.assets; if Picasso
        // cannot load it, R.drawable.logo is shown.
        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        MyLog.d(path);
        // En la accion 7 la seleccion se hace con la casilla
        if (accion == Const.ACCION_CHECK) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        Picasso.with(context).load(path).error(R.drawable.logo).into(holder.imgFaccion);
        // The old listener goes first, so that showing this faction's tick reports nothing.
        holder.check.setOnCheckedChangeListener(null);
        // Restores the tick from marcadas, not from the holder's previous state. For a faction
        // with id 5, the box is ticked only if "5" is stored.
        holder.check.setChecked(marcadas.contains(String.valueOf(faction.getId())));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fired only when the checked state changes. Ticking faction 5 in check mode adds
                // "5" to marcadas and sends (1, "5"); unticking removes one "5" and sends (0,
                // "5").
                MyLog.d("dentro");
                if (accion == Const.ACCION_CHECK) {
                    int valor;
                    if (b) {
                        valor = 1;
                        marcadas.add(String.valueOf(faction.getId()));
                        MyLog.d("checked");
                    } else {
                        valor = 0;
                        marcadas.remove(String.valueOf(faction.getId()));
                        MyLog.d("no");
                    }
                    listenerFaction.seleccionarFaccion(valor,
                            String.valueOf(faction.getId()));
                } else {
                    // Outside check mode, a change of state forwards accion with the id, just as a
                    // panel tap does.
                    listenerFaction.seleccionarFaccion(accion,
                            String.valueOf(faction.getId()));
                }
            }
        });
        holder.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLog.d("dentro panel");
                // In check mode a panel tap only logs, and the choice is made through the
                // checkbox.
                if (accion == Const.ACCION_CHECK) {
                    MyLog.d("check");
                } else {
                    listenerFaction.seleccionarFaccion(accion,
                            String.valueOf(faction.getId()));
                }
            }
        });
    }

    /**
     * Protected fields are filled and cleared by the binding class in this package.
     */
    public static class ViewHolderFaction extends RecyclerView.ViewHolder {
        @BindView(R.id.panel)
        protected LinearLayout panel;

        @BindView(R.id.check)
        protected CheckBox check;
        @BindView(R.id.imgFaccion)
        protected ImageView imgFaccion;
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;

        public ViewHolderFaction(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
