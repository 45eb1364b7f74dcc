/*
 * Shows a list of units as cards in a RecyclerView, in one of two modes chosen by the constructor
 * used. In generic mode, taps and long taps go to a ListenerCard with the unit's faction id and
 * character id. In army mode, taps add the unit through a ListenerEjercito, and each card shows
 * how many times the unit is already selected in Global.ejercito. onBindViewHolder loads the
 * faction, unit, frame and caste images with Picasso. It also fills a number label with the stat
 * named by campoMostrar, plus the name and cost. setData and setDataWithValue replace the list and
 * trigger a redraw.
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
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.ListenerCard;
import com.evdavia.apps.twwarhammer2.ui.ListenerEjercito;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterGroupCard extends RecyclerView.Adapter<AdapterGroupCard.ViewHolderGroupCard> {

    /**
     * Set only by the generic-mode constructor; it stays null in army mode, where it is never
     * called.
     */
    protected ListenerCard listenerCard;
    protected ArrayList<Units> units;
    protected Context context;
    /**
     * When null, each card looks up its own faction from the unit's faction id and makes the
     * faction icon visible.
     */
    protected Faction faction;
    /**
     * Set only by the army-mode constructor; it stays null in generic mode.
     */
    protected ListenerEjercito listenerEjercito;

    private boolean mostrarCoste;
    private boolean mostrarNombre;
    //Se almacena si se muestra o no el valor de la categorias
    private boolean categorias = false;
    //Se almacena el nombre del campo a mostrar
    private String campoMostrar = "soldiers";
    /**
     * Set only in army mode, and handed to addUnit on each tap.
     */
    private RecyclerView recyclerView;

    /**
     * Decides both what the selection label shows and which listener receives taps; each
     * constructor fixes it.
     */
    private int accion=Const.ACCION_GENERICA;

    public AdapterGroupCard(ListenerCard listenerCard, Context context, Faction faction, ArrayList<Units> units, boolean mostrarNombre, boolean mostrarCoste, boolean categorias) {
        this.listenerCard = listenerCard;
        this.faction = faction;
        this.units = units;
        this.context = context;
        this.mostrarCoste = mostrarCoste;
        this.mostrarNombre = mostrarNombre;
        this.categorias = categorias;
        accion=Const.ACCION_GENERICA;
    }

    public AdapterGroupCard(ListenerEjercito listenerEjercito, Context context, Faction faction, ArrayList<Units> units, boolean mostrarNombre, boolean mostrarCoste, boolean categorias, RecyclerView recyclerView) {
        this.listenerEjercito = listenerEjercito;
        this.faction = faction;
        this.units = units;
        this.context = context;
        this.mostrarCoste = mostrarCoste;
        this.mostrarNombre = mostrarNombre;
        this.categorias = categorias;
        this.recyclerView = recyclerView;
        accion=Const.ACCION_EJERCITO;
    }

    /**
     * Returns the adapter so the call can be chained after the constructor. A value matching none
     * of the labels in onBindViewHolder leaves the soldiers count on the cards.
     */
    public AdapterGroupCard setCampoMostrar(String campoMostrar) {
        this.campoMostrar = campoMostrar;
        return this;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return units.size();
    }

    public void setData(ArrayList<Units> units) {
        this.units = units;
        notifyDataSetChanged();
    }

    /**
     * campoMostrar is set after notifyDataSetChanged, but the cards are rebound on a later layout
     * pass, so they still pick up the new field.
     */
    public void setDataWithValue(ArrayList<Units> units, String value) {
        this.units = units;
        notifyDataSetChanged();
        campoMostrar = value;
        MyLog.d("Valor: "+ value);

    }

    @Override
    public ViewHolderGroupCard onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the item view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        ViewHolderGroupCard viewHolder = new ViewHolderGroupCard(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolderGroupCard holder, int position) {
        // Both flags are fixed for the adapter's lifetime, so these views are only ever hidden and
        // never need resetting to visible for a recycled holder.
        if (!mostrarCoste) holder.panelCoste.setVisibility(View.GONE);
        if (!mostrarNombre) holder.txtNombre.setVisibility(View.GONE);
        Exception ex;
        final Units unit = units.get(position);
        String identificadorFaccion;
        // The faction id is passed to the lookup as text, and the icon that comes back is forced
        // visible for this case.
        if (faction == null) {
            identificadorFaccion = FactionsHelper.dameInfoFaction(context, String.valueOf(unit.getIdFaccion())).getIdentificador();
            holder.imgFaccion.setVisibility(View.VISIBLE);
        } else {
            identificadorFaccion = faction.getIdentificador();
        }
        // The icon path is the assets root plus the faction identifier, for example assets + "/" +
        // id + ".png".
        String pathFaccion = Global.assets + "/" + identificadorFaccion + ".png";
        Picasso.with(context).load(pathFaccion).fit().centerCrop().into(holder.imgFaccion);

        String path = Global.assets + "/" + unit.getImagen();
        // If the unit image fails to load, the unit_card_unknown drawable is shown instead.
        Picasso.with(context)
                .load(path)
                .error(R.drawable.unit_card_unknown)
                .fit()
                .into(holder.imgCard);

        // The same plain frame from the app's bundled assets is used for every card.
        String pathFrame = "file:///android_asset/unit_card_frame_plain.png";
        Picasso.with(context).load(pathFrame)
                .fit()
                .centerCrop()
                .into(holder.imgBackground);

        // If building or starting the caste image load throws, the unit name is logged. If even
        // that message lookup throws, the method returns early and leaves the texts and listeners
        // of this card unset.
        try {
            String imgGrupo = "file:///android_asset/" + unit.getCaste();
            Picasso.with(context).load(imgGrupo).into(holder.imgGrupo);

        } catch (Exception e) {
            try {
                MyLog.d(context.getString(R.string.no_se_puede_cargar) + unit.getNombre());
            } catch (Exception e1) {
                MyLog.d("error al cargar :" + unit.getNombre());
                MyLog.d("Error en ->" + unit.toString() +  ", "+ e1.toString());
                return;
            }
        }
        try {
            try {
                //Creamos el String
                String valor = unit.getSoldiers();
                //Le asignamos un valor segun el que seleccionamos
                switch (campoMostrar) {
                    case "armour_defence":
                        valor = unit.getArmourDefence();
                        break;
                    case "leadership_(base_morale)":
                        valor = unit.getLeadership();
                        break;
                    case "man_speed":
                        valor = unit.getManSpeed();
                        break;
                    case "melee_attack":
                        valor = unit.getMeleeAttack();
                        break;
                    case "melee_defence":
                        valor = unit.getMeleeDefence();
                        break;
                    case "weapon_strength_(weapon_damage)":
                        valor = unit.getWeaponStrength();
                        break;
                    case "charge_bonus":
                        valor = unit.getChargeBonus();
                        break;
                    // The six cost constants all lead to getCoste(), so the cost is shown
                    // whichever of these labels is set.
                    case Const.ST_COSTE_EN:
                    case Const.ST_COSTE_ES:
                    case Const.ST_COSTE_FR:
                    case Const.ST_COSTE_DE:
                    case Const.ST_COSTE_IT:
                    case Const.ST_COSTE_RU:
                        valor = unit.getCoste();
                        break;
                    // Likewise, the six upkeep constants all lead to getCosteMantenimiento().
                    case Const.ST_MANTENIMIENTO_EN:
                    case Const.ST_MANTENIMIENTO_ES:
                    case Const.ST_MANTENIMIENTO_FR:
                    case Const.ST_MANTENIMIENTO_DE:
                    case Const.ST_MANTENIMIENTO_IT:
                    case Const.ST_MANTENIMIENTO_RU:
                        valor = unit.getCosteMantenimiento();
                        break;
                    case "soldiers":
                        valor = unit.getSoldiers();
                        break;
                }
                //Mostramos el valor
                holder.txtNumeroUnidades.setText(valor);

            } catch (Exception e) {
                MyLog.d(campoMostrar + "No se pueden obtener el numero de unidades de " + unit.getNombre());
            }
            holder.txtNombre.setText(unit.getNombre());
            holder.txtCoste.setText(unit.getCoste());
            // The label is reset on every bind because holders are recycled. Without this, a card
            // could keep a previous unit's "x2".
            holder.txtSeleccion.setVisibility(View.GONE);
            holder.txtSeleccion.setText("");
            switch(accion){
                case Const.ACCION_EJERCITO:
                    // In army mode the count is read fresh for this unit, so a unit selected 3
                    // times shows "x3"; a count of 0 leaves the label hidden.
                    int veces = Global.ejercito.vecesSeleccionado(unit);
                    if (veces>0){
                        holder.txtSeleccion.setVisibility(View.VISIBLE);
                        holder.txtSeleccion.setText("x"+String.valueOf(veces));
                    }
                    break;
            }

            // Listeners are set again on every bind so that they capture the unit now at this
            // position, not the one the recycled holder showed before.
            holder.card.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    switch(accion){
                        case Const.ACCION_GENERICA:
                            // The adapter's class is passed along with the faction id and the
                            // character id as text.
                            listenerCard.onClickSeleccionarCard(AdapterGroupCard.class, unit.getIdFaccion(), String.valueOf(unit.getIdPersonaje()));
                            break;
                        case Const.ACCION_EJERCITO:
                            // The count is read before addUnit runs, so adding one matches the
                            // count after the add. For example, 2 selections show "x3" at once.
                            int veces = Global.ejercito.vecesSeleccionado(unit);
                            veces+=1;
                            holder.txtSeleccion.setVisibility(View.VISIBLE);
                            holder.txtSeleccion.setText("x"+String.valueOf(veces));
                            listenerEjercito.addUnit(unit, recyclerView);
                            break;
                    }


                }
            });
            holder.card.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    switch(accion){
                        case Const.ACCION_GENERICA:
                            listenerCard.onLongClickSeleccionarCard(AdapterGroupCard.class, unit.getIdFaccion(), String.valueOf(unit.getIdPersonaje()));
                            break;
                        case Const.ACCION_EJERCITO:
                            listenerEjercito.onLongClickSeleccionarCard(unit.getIdFaccion(), String.valueOf(unit.getIdPersonaje()));
                            break;
                    }

                    // Returning true consumes the long press.
                    return true;
                }
            });

            // The return keeps the error logging below for the failure path only.
            return;
        } catch (Exception e) {
            ex = e;
        }
        // Reached only through the catch above, so ex is always assigned here.
        MyLog.d("error al cargar :" + unit.getNombre());
        MyLog.d("Error en ->" + unit.toString() +  ", "+ ex.toString());
    }

    /**
     * Holds the ten views of one card. ButterKnife.bind fills the annotated fields through the
     * matching ViewBinding class.
     */
    public static class ViewHolderGroupCard extends RecyclerView.ViewHolder {
        @BindView(R.id.card)
        protected LinearLayout card;
        @BindView(R.id.imgBackground)
        protected ImageView imgBackground;
        @BindView(R.id.imgCard)
        protected ImageView imgCard;
        @BindView(R.id.imgGrupo)
        protected ImageView imgGrupo;
        @BindView(R.id.imgFaccion)
        protected ImageView imgFaccion;
        @BindView(R.id.txtNumeroUnidades)
        protected TextView txtNumeroUnidades;
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;
        @BindView(R.id.panelCoste)
        protected LinearLayout panelCoste;
        @BindView(R.id.txtCoste)
        protected TextView txtCoste;
        @BindView(R.id.txtSeleccion)
        protected TextView txtSeleccion;

        public ViewHolderGroupCard(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
