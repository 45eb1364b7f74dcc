/*
 * Binds a unit's Stats list to rows in one of three layouts, chosen for the whole adapter rather
 * than per row. Information mode uses the stats layout; otherwise column 0 gets the label layout
 * and any other column the value layout. onBindViewHolder first restores a row that an earlier
 * bind emptied. It then decides from visibilidadStat, the name and the value whether the row
 * shows. Shown rows get a label, a progress-bar maximum and an icon from the stat key, and
 * unlisted keys fall back to dameNombreStat. Numeric values also fill a progress bar scaled to
 * that maximum; other values appear as text only.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists a unit's stats with a name, icon, value and progress bar. Rows for excluded names, empty
 * names or a numeric value of zero are emptied and hidden: they collapse to nothing in the stat
 * list, and keep their fixed height in the comparison columns so those stay aligned.
 */
public class AdapterStatUnits extends RecyclerView.Adapter<AdapterStatUnits.ViewHolderStats> {

    /**
     * Replaced by setData. It must be non-null, because getItemCount reads its size.
     */
    protected ArrayList<Stats> statsUnits;
    protected Context context;
    /**
     * The column index in comparison mode; 0 marks the column that shows labels.
     */
    protected int posicion = 0;
    /**
     * Const.MODO_INFORMACION selects the single stats layout, and any other value switches to the
     * label and value columns.
     */
    protected int modo = Const.MODO_INFORMACION;

    /**
     * posicion and modo are fixed here; only the list can change later, through setData.
     */
    public AdapterStatUnits(Context context, ArrayList<Stats> statsUnits, int posicion, int modo){
        this.statsUnits = statsUnits;
        this.context = context;
        this.posicion = posicion;
        this.modo = modo;
    }

    @Override

    public int getItemCount() {
        return statsUnits.size();
    }

    /**
     * The type ignores position, so every row of one adapter shares one layout. Example: modo
     * other than MODO_INFORMACION with posicion 2 gives type 1, item_stat_value, while posicion 0
     * gives type 0, item_stat_label.
     */
    @Override
    public int getItemViewType(int position) {
        if(modo == Const.MODO_INFORMACION)
            return 99;
        else {
            if (posicion == 0) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Keeps the list itself and rebinds every row. The view types stay the same, since they depend
     * only on modo and posicion.
     */
    public void setData(ArrayList<Stats> statsUnits){
        this.statsUnits = statsUnits;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderStats onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View v = null;

        // getItemViewType only returns 0, 1 or 99, so one of these cases always inflates v.
        switch (viewType){
            case 0: //label
                v = inflater.inflate(R.layout.item_stat_label,parent, false);
                break;
            case 1: //value
                v = inflater.inflate(R.layout.item_stat_value,parent, false);
                break;
            case 99: //stats
                v = inflater.inflate(R.layout.item_stat_units,parent, false);
                break;
        }

        ViewHolderStats viewHolder = new ViewHolderStats((v));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderStats holder, int position) {
        final Stats stats = statsUnits.get(position);
        // A null entry skips all of the binding below.
        if(stats != null){

            final String nombre;
            int imagen = R.drawable.list_item_default;

            nombre = stats.getNombre();

            MyLog.d("Nombre---->"+stats.getNombre());

            // An earlier bind of a hidden stat may have left this recycled holder GONE, so it is
            // made visible again first...
            holder.pLayout.setVisibility(View.VISIBLE);
            // ...and it may have emptied the row: put its views back, in the layouts' order.
            if(holder.pLayout.getChildCount() == 0) {
                holder.pLayout.addView(holder.imgEfecto);
                holder.pLayout.addView(holder.txtEfecto);
                holder.pLayout.addView(holder.txtValor);
                holder.pLayout.addView(holder.progressBar);
            }

            // One to nine digits: a number that parseInt can read.
            String regexStr = "^[0-9]{1,9}$";

            // Hide excluded stats, empty names and numeric values equal to zero
            if(!visibilidadStat(stats.getNombre()) || stats.getNombre().length() == 0 || (stats.getValor().matches(regexStr) && Integer.parseInt(stats.getValor()) == 0)) {
                // The row stays in the adapter and still counts in getItemCount. It is only
                // emptied and hidden; bound again, it is filled back above.
                holder.pLayout.setVisibility(View.GONE);
                holder.pLayout.removeAllViews();
            }else {

                // The progress-bar scale for most stats. The switch raises it to 5000 for the two
                // cost stats and to 200 for weapon strength. Example: a value of 80 fills half of
                // a 160 bar, and a cost of 900 fills 18% of a 5000 bar.
                int max = 160;

                // Each cost stat is listed in several spellings, one per language. All of them map
                // to one label and the 5000 maximum.
                switch (stats.getNombre()){
                    case "recruitment_cost":
                    case "coste_de reclutamiento":
                    case "coût_de_recrutement":
                    case "rekrutierungskosten":
                    case "costo_di_reclutamento":
                    case "Цена_найма":
                        holder.txtEfecto.setText(context.getString(R.string.cost));
                        max = 5000;
                        break;
                    case "upkeep_cost":
                    case "coste_de_mantenimiento":
                    case "coût_dentretien":
                    case "unterhaltskosten":
                    case "costi_di_mantenimento":
                    case "Цена_содержания":
                        max = 5000;
                        holder.txtEfecto.setText(context.getString(R.string.mant));
                        break;
                    case "soldiers":
                        holder.txtEfecto.setText(context.getString(R.string.soldados));
                        break;
                    case "leadership_(base_morale)":
                        holder.txtEfecto.setText(context.getString(R.string.liderazgo));
                        imagen = R.drawable.liderazgo;
                        break;
                    case "armour_defence":
                        holder.txtEfecto.setText(context.getString(R.string.armadura));
                        imagen = R.drawable.armadura;
                        break;
                    case "man_speed":
                        holder.txtEfecto.setText(context.getString(R.string.velocidad));
                        imagen = R.drawable.velocidad;
                        break;
                    case "melee_attack":
                        holder.txtEfecto.setText(context.getString(R.string.cuerpo_cuerpo));
                        imagen = R.drawable.cuerpo;
                        break;
                    case "weapon_strength_(weapon_damage)":
                        max = 200;
                        holder.txtEfecto.setText(context.getString(R.string.fuerza_arma));
                        imagen = R.drawable.fuerza;
                        break;
                    case "melee_defence":
                        holder.txtEfecto.setText(context.getString(R.string.defensa));
                        imagen = R.drawable.defensa;
                        break;
                    case "charge_bonus":
                        holder.txtEfecto.setText(context.getString(R.string.bonificacion));
                        imagen = R.drawable.carga;
                        break;
                    default:
                        // Keys without a case here get their label from dameNombreStat and keep
                        // the default icon and the 160 maximum.
                        holder.txtEfecto.setText(dameNombreStat(nombre));
                }

                // The raw value is shown even when the digit pattern rejects it, for example text
                // or a negative number.
                holder.txtValor.setText(stats.getValor());

                Drawable draw = ContextCompat.getDrawable(context, R.drawable.custom_progressbar);

                // The bar is drawn only for values that parseInt can read.
                // ProgressBar clamps progress above max to a full bar. A recycled row may have
                // hidden its bar; the label column (type 0) never shows one.
                if(stats.getValor().matches(regexStr)) {
                    if(holder.getItemViewType() != 0)
                        holder.progressBar.setVisibility(View.VISIBLE);
                    // setMax comes before setProgress because setProgress clamps to the current
                    // maximum. With a recycled maximum of 160, setting a cost of 900 first would
                    // stop at 160 and stay there after the maximum grew.
                    holder.progressBar.setMax(max);
                    holder.progressBar.setProgressDrawable(draw);
                    holder.progressBar.setProgress(Integer.parseInt(stats.getValor()));
                }else {
                    // Values that are not numbers hide the bar, so a recycled bar's old progress
                    // does not stay visible.
                    holder.progressBar.setVisibility(View.GONE);
                }

                // Picasso puts the chosen icon into imgEfecto, replacing the one a recycled holder
                // showed. Keys without an icon of their own get list_item_default.
                Picasso.with(context)
                        .load(imagen)
                        .into(holder.imgEfecto);
            }
        }
    }

    /**
     * Returns false for the listed keys, and onBindViewHolder hides those rows; every other key,
     * including unknown ones, is shown. A null key throws, as any String switch on null does.
     */
    private boolean visibilidadStat(String stat) {
        boolean seleccion = false;

        switch (stat){
            case "imagen":
            case "main_unit_key":
            case "land_unit_key":
            case "naval_unit_key":
            case "naval_unit_group":
            case "melee_weapon":
            case "shield":
            case "shield_defence":
            case "armour":
            case "armour_defence":
            case "shield_armour":
            case "man_entity":
            case "man_speed":
            case "man_health":
                seleccion = false;
                 break;
             default:
                 seleccion = true;
        }

        return seleccion;
    }

    /**
     * Maps a stat key to a display label, mostly from string resources, with a few fixed strings.
     * A key with no case comes back unchanged, so an unlisted stat still shows its raw key.
     */
    private String dameNombreStat(String key) {
        String tag = key;

        // Several keys share one label: the three unit keys and unit_name all give
        // R.string.nombre, and class, melee_weapon and caste all give R.string.clase.
        switch (key){
            case "land_unit_group":
                tag = context.getString(R.string.grupo);
                break;
            case "unit_name":
                tag = context.getString(R.string.nombre);
                break;
            case "land_unit_key":
            case "main_unit_key":
            case "naval_unit_key":
                tag = context.getString(R.string.nombre);
                break;
            case "naval_unit_group":
                tag = context.getString(R.string.grupo);
                break;
            case "soldiers":
                tag = context.getString(R.string.soldados2);
                break;
            case "category":
                tag = context.getString(R.string.categoria);
                break;
            case "class":
                tag = context.getString(R.string.clase);
                break;
            case "melee_weapon":
                tag = context.getString(R.string.clase);
                break;
            case "recruitment_cost":
                tag = context.getString(R.string.coste_reclutamiento);
                break;
            case "custom_battle_cost":
                tag = context.getString(R.string.coste_bat_personalizada);
                break;
            case "upkeep_cost":
                tag = context.getString(R.string.mantenimiento2);
                break;
            case "melee_attack":
                tag = context.getString(R.string.ataque);
                break;
            case "melee_damage_base":
                tag = context.getString(R.string.dano_base);
                break;
            case "melee_damage_ap":
                tag = context.getString(R.string.dano_mele);
                break;
            case "charge_bonus":
                tag = context.getString(R.string.bonus_carga);
                break;
            case "melee_defence":
                tag = context.getString(R.string.defensa_mele);
                break;
            case "base_defence":
                tag = context.getString(R.string.defensa_base);
                break;
            case "weapon_strength_(weapon_damage)":
                tag = context.getString(R.string.dano_arma);
                break;
            case "armour_piercing":
                tag = context.getString(R.string.coste_armadura);
                break;
            case "bonus_vs_cavalry":
                tag = context.getString(R.string.bonif_caballeria);
                break;
            case "bonus_vs_elephants":
                tag = context.getString(R.string.bonif_elefantes);
                break;
            case "bonus_vs_infantry":
                tag = context.getString(R.string.bonif_infanteria);
                break;
            case "armour":
                tag = context.getString(R.string.tipo_armadura);
                break;
            case "shield":
                tag = "shiel";
                break;
            case "shield_defence":
                tag = "shiel defensa";
                break;

            case "armour_defence":
                tag = context.getString(R.string.defensa_armadura);
                break;
            case "caste":
                tag = context.getString(R.string.clase);
                break;
            case "health":
                tag = context.getString(R.string.salud);
                break;
            case "man_entity":
                tag = "Man Entity";
                break;
            case "man_speed":
                tag = context.getString(R.string.velocidad_hombre);
                break;
            case "man_health":
                tag = context.getString(R.string.salud_hombre);
                break;
            case "shield_armour":
                tag = context.getString(R.string.fuerza_armadura);
                break;
            case "imagen":
                tag = "";
                break;
            case "bonus_hit_points":
                tag = context.getString(R.string.puntos_bonificacion);
                break;
            case "leadership_(base_morale)":
                tag = context.getString(R.string.liderazgo2);
                break;
        }

        // Logs the key and its label each time a row reaches the default case of
        // onBindViewHolder's switch.
        MyLog.d("Nombre:"+key+" tag:"+tag);
        return tag;
    }

    /**
     * The same holder serves all three layouts, so each layout must contain all five ids, with
     * the four views as pLayout's children in the order that onBindViewHolder adds them back.
     * ButterKnife treats each binding as required.
     */
    public static class ViewHolderStats extends RecyclerView.ViewHolder{

        /**
         * The container that onBindViewHolder empties to hide a row and refills with the other
         * four views.
         */
        @BindView(R.id.pLayout)
        protected LinearLayout pLayout;

        @BindView(R.id.txtEfecto)
        protected TextView txtEfecto;

        @BindView(R.id.imgEfecto)
        protected ImageView imgEfecto;

        @BindView(R.id.txtValor)
        protected TextView txtValor;

        @BindView(R.id.progressBar)
        protected ProgressBar progressBar;

        /**
         * ButterKnife.bind creates the generated binding, which throws at the first id the
         * inflated layout lacks.
         */
        public ViewHolderStats(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
