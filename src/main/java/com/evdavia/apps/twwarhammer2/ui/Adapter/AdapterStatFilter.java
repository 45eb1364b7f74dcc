/*
 * Shows each stat of a list as a tappable tile with a display name, its value and, for some stats,
 * an icon, and reports taps so a stat can be chosen. The selected tile is the one whose index
 * equals the static Global.posicion. That tile is drawn opaque and the rest at 30% alpha. A tap
 * writes the tapped index into Global.posicion before calling the ListenerGeneric, so both the
 * listener and later binds see the new choice. Tiles change alpha only when they are bound again,
 * for example after setData.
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
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.ui.ListenerGeneric;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterStatFilter extends RecyclerView.Adapter<AdapterStatFilter.ViewHolderStats> {

    protected ArrayList<Stats> statsUnits;
    protected Context context;
    protected int posicion = 0;
    protected int modo = 1;
    /**
     * Receives each tap as the row index and the stat's raw key.
     */
    protected ListenerGeneric listenerGeneric;
    private int seleccion = 0;

    public AdapterStatFilter(ListenerGeneric listenerGeneric, Context context, ArrayList<Stats> statsUnits){
        this.statsUnits = statsUnits;
        this.context = context;
        this.listenerGeneric = listenerGeneric;

    }

    @Override
    public int getItemCount() {
        // statsUnits must be non-null, and a null entry still counts as a row.
        return statsUnits.size();
    }

    /**
     * Keeps the given list itself rather than a copy. notifyDataSetChanged rebinds every row,
     * which also reapplies the selection alpha from Global.posicion.
     */
    public void setData(ArrayList<Stats> statsUnits){
        this.statsUnits = statsUnits;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderStats onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View v = inflater.inflate(R.layout.item_stat_icon,parent, false);
        ViewHolderStats viewHolder = new ViewHolderStats((v));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderStats holder, final int position) {

        // This runs before the null check, so a null entry still gets its alpha. Example: with
        // Global.posicion at 2, row 2 is drawn at 1.0 and rows 0, 1 and 3 at 0.3.
        if(Global.posicion == position){
            holder.panel.setAlpha(1.0f);
        }else {
            holder.panel.setAlpha(.3f);
        }

        final Stats stats = statsUnits.get(position);

        if(stats != null){

            final String nombre;
            // The default icon is used for stats that get no icon of their own in the switch
            // below.
            int imagen = R.drawable.list_item_default;

            nombre = stats.getNombre();

            // nombre must be non-null, because a switch on a null String throws
            // NullPointerException. Each cost stat is matched in several spellings, one per
            // language, and all of them map to one label. Keys with no case are shown as they are,
            // with the default icon.
            switch (nombre){
                case "recruitment_cost":
                case "coste_de reclutamiento":
                case "coût_de_recrutement":
                case "rekrutierungskosten":
                case "costo_di_reclutamento":
                case "Цена_найма":
                    holder.txtNombre.setText(context.getString(R.string.cost));
                    break;
                case "upkeep_cost":
                case "coste_de_mantenimiento":
                case "coût_dentretien":
                case "unterhaltskosten":
                case "costi_di_mantenimento":
                case "Цена_содержания":
                    holder.txtNombre.setText(context.getString(R.string.mant));
                    break;
                case "soldiers":
                    holder.txtNombre.setText(context.getString(R.string.soldados));
                    break;
                case "man_speed":
                    holder.txtNombre.setText(context.getString(R.string.velocidad));
                    imagen = R.drawable.velocidad;
                    break;
                case "leadership_(base_morale)":
                    holder.txtNombre.setText(context.getString(R.string.liderazgo));
                    imagen = R.drawable.liderazgo;
                    break;
                case "armour_defence":
                    holder.txtNombre.setText(context.getString(R.string.armadura));
                    imagen = R.drawable.armadura;
                    break;
                case "melee_attack":
                    holder.txtNombre.setText(context.getString(R.string.cuerpo_cuerpo));
                    imagen = R.drawable.cuerpo;
                    break;
                case "weapon_strength_(weapon_damage)":
                    holder.txtNombre.setText(context.getString(R.string.fuerza_arma));
                    imagen = R.drawable.fuerza;
                    break;
                case "melee_defence":
                    holder.txtNombre.setText(context.getString(R.string.defensa));
                    imagen = R.drawable.defensa;
                    break;
                case "charge_bonus":
                    holder.txtNombre.setText(context.getString(R.string.bonificacion));
                    imagen = R.drawable.carga;
                    break;
                default:
                    holder.txtNombre.setText(nombre);
                    break;
            }

            holder.txtValor.setText(stats.getValor());

            // Picasso puts the chosen drawable into the icon view, replacing the icon a recycled
            // holder showed before.
            Picasso.with(context)
                    .load(imagen)
                    .into(holder.imgEfecto);

            // The listener is set again on each bind, so it captures this row's position and
            // Stats. It passes the raw key from getNombre to the listener, not the label shown in
            // txtNombre.
            holder.panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Global.posicion = position;
                    MyLog.d("--->"+Global.posicion);
                    listenerGeneric.seleccionar(position, stats.getNombre());
                }
            });
        }
    }

    /**
     * ButterKnife.bind fills the four fields through the matching generated binding, which throws
     * if item_stat_icon lacks any of the four ids.
     */
    public static class ViewHolderStats extends RecyclerView.ViewHolder{

        @BindView(R.id.panel)
        protected LinearLayout panel;

        @BindView(R.id.imgEfecto)
        protected ImageView imgEfecto;

        @BindView(R.id.txtValor)
        protected TextView txtValor;

        @BindView(R.id.txtNombre)
        protected TextView txtNombre;

        public ViewHolderStats(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
