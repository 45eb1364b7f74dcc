/*
 * Adapter for a RecyclerView that shows one row per unit group. Each row has the group image, the
 * group name with its unit count, and a horizontal nested list of that group's unit cards, built
 * by AdapterGroupCard. The constructor chosen fixes the listener and the mode in accion.
 * onBindViewHolder reads that mode to decide which AdapterGroupCard constructor to call. setData
 * swaps the whole list and redraws every row, and each bind builds a fresh nested adapter and
 * layout manager for the row.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.evdavia.apps.twwarhammer2.core.Ejercito;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.GruposUnidades;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.ListenerCard;
import com.evdavia.apps.twwarhammer2.ui.ListenerEjercito;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;

public class AdapterAllGroupCard extends RecyclerView.Adapter<AdapterAllGroupCard.ViewHolderGroupCard>{

    /**
     * Logged when the group image cannot be resolved or loaded in onBindViewHolder.
     */
    public static final String NO_SE_PUEDE_CARGAR_LA_IMAGEN = "No se puede cargar la imagen";

    protected ArrayList<GruposUnidades> gruposUnidades;
    protected Context context;
    protected ListenerCard listenerCard;
    protected ListenerEjercito listenerEjercito;
    protected Faction faction;
    protected Ejercito ejercito;

    private String campoMostrar="soldiers";
    private boolean mostrarCoste;
    private boolean mostrarNombre;
    /**
     * Each constructor overwrites this. ACCION_GENERICA pairs with listenerCard and
     * ACCION_EJERCITO with listenerEjercito, and onBindViewHolder switches on it.
     */
    private int accion=Const.ACCION_GENERICA;

    /**
     * Card-listener mode: only listenerCard is set, and listenerEjercito stays null.
     */
    public AdapterAllGroupCard(ListenerCard listenerCard, Context context, Faction faction, ArrayList<GruposUnidades> gruposUnidades, boolean mostrarNombre, boolean mostrarCoste) {
        this.listenerCard=listenerCard;
        this.faction=faction;
        this.gruposUnidades=gruposUnidades;
        this.context=context;
        this.mostrarCoste=mostrarCoste;
        this.mostrarNombre=mostrarNombre;
        this.accion=Const.ACCION_GENERICA;
    }

    /**
     * Army mode: only listenerEjercito is set, and listenerCard stays null.
     */
    public AdapterAllGroupCard(ListenerEjercito listenerEjercito, Context context, Faction faction, ArrayList<GruposUnidades> gruposUnidades, boolean mostrarNombre, boolean mostrarCoste) {
        this.listenerEjercito=listenerEjercito;
        this.faction=faction;
        this.gruposUnidades=gruposUnidades;
        this.context=context;
        this.mostrarCoste=mostrarCoste;
        this.mostrarNombre=mostrarNombre;
        this.accion=Const.ACCION_EJERCITO;
    }

    @Override
    public int getItemCount() {
        // gruposUnidades must not be null here, whether it came from a constructor or from
        // setData.
        return this.gruposUnidades.size();
    }
    /**
     * Stores the given list reference itself, then asks the RecyclerView to rebind every visible
     * row.
     */
    public void setData(ArrayList<GruposUnidades> units) {
        this.gruposUnidades = units;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolderGroupCard onCreateViewHolder(ViewGroup parent, int viewType) {
        //Vamos a añadir los elementos al panel:
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_group_card, parent, false);
        ViewHolderGroupCard viewHolder = new ViewHolderGroupCard(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderGroupCard holder, int position) {
        // This local shadows the field of the same name; it holds only the group at this position.
        final GruposUnidades gruposUnidades = this.gruposUnidades.get(position);
        ArrayList<Units> units = gruposUnidades.getUnidades();
        final AdapterGroupCard adapterGroupCard;
        switch(this.accion){
            case Const.ACCION_GENERICA:
                adapterGroupCard = new AdapterGroupCard(this.listenerCard,this.context ,this.faction,units,this.mostrarNombre ,this.mostrarCoste,false);
                break;
            case Const.ACCION_EJERCITO:
                // In army mode the nested adapter also receives this row's RecyclerView.
                adapterGroupCard = new AdapterGroupCard(this.listenerEjercito,this.context ,this.faction,units,this.mostrarNombre ,this.mostrarCoste,false,holder.recyclerGrupo);
                break;
            default:
                // With an unknown mode the nested adapter is null, so the row's list is left with
                // no adapter.
                adapterGroupCard=null;
                break;
        }
        //Cargamos la imagen
        Hashtable<String, Stats> stats = units.get(0).dameStatsCard();
        // A missing "land_unit_group" stat or a failed load is caught and logged, and the holder's
        // image is not set on this bind.
        try {
            String imgGrupo="file:///android_asset/" + stats.get("land_unit_group").getImagen();
            Picasso.with(this.context).load(imgGrupo).into(holder.imagen);
        }catch(Exception ex){
            MyLog.d(NO_SE_PUEDE_CARGAR_LA_IMAGEN);
        }

        holder.recyclerGrupo.setAdapter(adapterGroupCard);
        // For example, a group named "Infantry" holding 3 units shows "Infantry(3)".
        holder.txtNombreGrupo.setText(gruposUnidades.getNombre()+"("+units.size()+")");
        holder.recyclerGrupo.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        //ponemos para que se deplace a la izquierda
        float desp= context.getResources().getDimensionPixelOffset(R.dimen.card_width_big)*1.25f;
        // The horizontal scroll is one and a quarter big-card widths, cast to int; a 200 px card
        // width gives 250 px.
        holder.recyclerGrupo.smoothScrollBy((int)desp, 0);
    }

    /**
     * Views are filled in by ButterKnife.bind in the constructor, through
     * AdapterAllGroupCard$ViewHolderGroupCard_ViewBinding.
     */
    public static class ViewHolderGroupCard extends RecyclerView.ViewHolder {
        @BindView(R.id.panelGrupo)
        protected LinearLayout panelGrupo;
        @BindView(R.id.imagen)
        protected ImageView imagen;
        @BindView(R.id.txtNombreGrupo)
        protected TextView txtNombreGrupo;
        @BindView(R.id.recyclerGrupo)
        protected RecyclerView recyclerGrupo;

        public ViewHolderGroupCard(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
