/*
 * Shows the units chosen for comparison as cards in a RecyclerView. Each bind looks up the unit's
 * faction, fills names and type, and loads the faction logo, card art, frame and group icon with
 * Picasso. It then gives the card's nested RecyclerView a fresh AdapterStatUnits over the unit's
 * main stats. The first and last rows act as placeholders: their unit details are invisible but
 * still take space, and their stats adapter gets index 0. The delete button reports the row
 * position minus one to the ListenerCompare.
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

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.ListenerCompare;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adaptador para mostrar las unidades que el usuario desea comparar
 */
public class AdapterCompareUnits extends RecyclerView.Adapter<AdapterCompareUnits.ViewHolderCompare> {

    /**
     * Must not be null. It is replaced wholesale by setData and read on every bind.
     */
    protected ArrayList<Units> units;
    protected Context context;
    protected ListenerCompare listenerCompare;
    protected boolean showAll;

    public AdapterCompareUnits(ListenerCompare listenerCompare, Context context, ArrayList<Units> units) {
        this.units = units;
        this.context = context;
        this.listenerCompare = listenerCompare;
    }

    public static class ViewHolderCompare extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFaccion)
        protected ImageView imgFaccion;
        @BindView(R.id.imgCard)
        protected ImageView imgCard;
        @BindView(R.id.imgBackgroundCard)
        protected ImageView imgBackgroundCard;
        @BindView(R.id.imgGrupoCard)
        protected ImageView imgGrupoCard;
        @BindView(R.id.txtNombre)
        protected TextView txtNombre;
        @BindView(R.id.txtNombre2)
        protected TextView txtNombre2;
        @BindView(R.id.txtTipoUnidad)
        protected TextView txtTipoUnidad;
        @BindView(R.id.recyclerStats)
        protected RecyclerView recyclerStats;
        @BindView(R.id.panelInformacion)
        protected LinearLayout panelInformacion;
        @BindView(R.id.btnEliminarComparacion)
        protected ImageView btnEliminarComparacion;

        public ViewHolderCompare(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    /**
     * Swaps the list reference and rebinds every row, so the position captured by each delete
     * listener is refreshed too.
     */
    public void setData(ArrayList<Units> units) {
        this.units = units;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and triggers a full rebind of all rows.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderCompare onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_compare_stats, parent, false);
        ViewHolderCompare viewHolder = new ViewHolderCompare(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderCompare holder, final int position) {
        final Units unit = units.get(position);
        // The faction identifier f supplies both the logo path and the folder of the card image
        // below.
        Faction f = FactionsHelper.dameInfoFaction(context, unit.getIdFaccion());
        holder.txtNombre.setText(unit.getNombre());
        holder.txtNombre2.setText(unit.getNombre());
        // The unit type shown is the value of the land_unit_group stat, not its image.
        holder.txtTipoUnidad.setText(unit.getValorStats("land_unit_group"));

        // For a faction identifier "abc" the logo path is Global.assets + "/abc.png", with
        // R.drawable.logo used if it cannot load.
        String path = Global.assets + "/" + f.getIdentificador() + ".png";
        Picasso.with(context).load(path).error(R.drawable.logo).into(holder.imgFaccion);

        // The card image is looked up in the faction identifier's folder under the assets root.
        String pathCard = Global.assets + "/" + f.getIdentificador() + "/" + unit.getImagen();
        Picasso.with(context).load(pathCard).error(R.drawable.logo).into(holder.imgCard);

        String pathFrame = "file:///android_asset/unit_card_frame_plain.png";
        Picasso.with(context).load(pathFrame).into(holder.imgBackgroundCard);

        // Unlike AdapterCategorias, this lookup is not wrapped in a try, so it requires
        // dameStats() to contain land_unit_group. A missing entry makes getImagen throw during
        // binding.
        String imgGrupo = Global.assets + "/" + unit.dameStats().get("land_unit_group").getImagen();
        Picasso.with(context).load(imgGrupo).into(holder.imgGrupoCard);

        holder.btnEliminarComparacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets an index shifted by one because row 0 is a placeholder. For
                // example, tapping the delete button in row 1 sends 0. The position is captured at
                // bind time.
                listenerCompare.eliminarItem(position - 1);
            }
        });
        int visibilidad = View.VISIBLE;
        ArrayList<Stats> stats = unit.getMainStats();

        AdapterStatUnits adapterStatUnits;

        // Los elementos primero y ultimo de la lista se muestran sin informacion de la unidad
        if (position == 0 || position == units.size() - 1) {
            // INVISIBLE rather than GONE keeps the placeholder's space in the layout, so rows stay
            // aligned.
            visibilidad = View.INVISIBLE;
            adapterStatUnits = new AdapterStatUnits(context, stats, 0, Const.MODO_COMPARACION);
        } else {
            adapterStatUnits = new AdapterStatUnits(context, stats, position, Const.MODO_COMPARACION);
        }
        // Visibility is reset on every bind because holders are recycled. A former placeholder
        // reused for a middle row must become visible again.
        holder.imgCard.setVisibility(visibilidad);
        holder.imgFaccion.setVisibility(visibilidad);
        holder.txtNombre.setVisibility(visibilidad);
        holder.txtNombre2.setVisibility(visibilidad);
        holder.txtTipoUnidad.setVisibility(visibilidad);
        holder.panelInformacion.setVisibility(visibilidad);
        holder.btnEliminarComparacion.setVisibility(visibilidad);

        // Keeps the nested list from taking focus within the outer list.
        holder.recyclerStats.setFocusable(false);
        // A new layout manager and adapter are set on each bind, so a recycled holder never keeps
        // the previous unit's stats.
        holder.recyclerStats.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.recyclerStats.setAdapter(adapterStatUnits);

    }
}
