/*
 * Lets the user build an army for one faction: a vertical list shows every unit of the faction
 * grouped by class, and the adapters call back through ListenerEjercito to add units to or remove
 * them from the army shown in a horizontal strip. The army starts empty unless the screen is
 * opened with ACCION equal to Const.ACCION_CARGAR while Global.ejercito holds an army, in which
 * case that army is reused. Every change to the army goes through refreshInfoEjercito, which
 * redraws the strip and the count, cost and upkeep texts and stores the army back in
 * Global.ejercito. ButterKnife.bind must run after setContentView and before any bound view is
 * touched.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Ejercito;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.GruposUnidades;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterAllGroupCard;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterEjercito;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterStatUnits;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EjercitoCreate extends BaseActivityWarhammer implements ListenerEjercito {

    @BindView(R.id.imgLogo)
    protected ImageView imgLogo;
    @BindView(R.id.txtNombre)
    protected TextView txtNombre;
    @BindView(R.id.recyclerEjercito)
    protected RecyclerView recyclerEjercito;
    protected AdapterEjercito adapterEjercito;
    @BindView(R.id.txtNumeroUnidades)
    protected TextView txtNumeroUnidades;
    @BindView(R.id.txtCoste)
    protected TextView txtCoste;
    @BindView(R.id.txtMantenimiento)
    protected TextView txtMantenimiento;
    @BindView(R.id.recyclerStats)
    protected RecyclerView recyclerStats;
    protected AdapterStatUnits adapterStats;
    @BindView(R.id.recyclerUnidades)
    protected RecyclerView recyclerUnidades;
    protected AdapterAllGroupCard adapterAllGroupCard;

    private Ejercito ejercito;
    /**
     * Cap on army size: addUnit checks it, and it is shown as the denominator of the unit counter.
     */
    private int maximoUnidades = 20;
    /**
     * Faction id read from the "id_faccion" extra in onCreate and passed on under the same key to
     * the load and detail screens.
     */
    private String idFaccion;
    /**
     * One entry per unit class of the faction, each holding that class's units; filled by
     * cargarUnidadesFaccion and handed to the group adapter.
     */
    protected ArrayList<GruposUnidades> gruposUnidades;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercito_create);
        ButterKnife.bind(this);

        // The caller must send "id_faccion"; the logo, the name and the unit groups below are all
        // looked up from it.
        idFaccion = (String) getIntent().getExtras().get("id_faccion");

        Faction faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);
        // Logo path is Global.assets + "/" + the faction identifier + ".png"; if Picasso cannot
        // load it, R.drawable.logo is shown instead.
        String path = Global.assets+"/"+faction.getIdentificador()+".png";

        Picasso.with(getApplicationContext())
                .load(path)
                .error(R.drawable.logo)
                .into(imgLogo);

        txtNombre.setText(faction.getNombre());
        cargarUnidadesFaccion(idFaccion);

        MyLog.d("2");
        // An existing army is reused only when all three hold: Global.ejercito is not null, an
        // "ACCION" extra is present, and it equals Const.ACCION_CARGAR. The presence check comes
        // before the Integer cast, so the cast only runs on a present value.
        if(Global.ejercito!=null && getIntent().getExtras().get("ACCION")!=null && (Integer) getIntent().getExtras().get("ACCION")==Const.ACCION_CARGAR){
            ejercito = Global.ejercito;

            adapterEjercito = new AdapterEjercito(this,getApplicationContext(),faction,ejercito.getUnidades(),false,false );
            // Fills the counters from the loaded units; in the new-army branch they keep whatever
            // text the layout gives them.
            refreshInfoEjercito();
        }else{
            ejercito = new Ejercito(getApplicationContext());
            adapterEjercito = new AdapterEjercito(this,getApplicationContext(),faction,new ArrayList<Units>(),false,false );

        }

        recyclerEjercito.setAdapter(adapterEjercito);

        // Global.ejercito is this screen's army, so the detail screen shows it.
        Global.ejercito = ejercito;

        recyclerEjercito.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
    }


    @Override
    public void addUnit(Units unidad, RecyclerView recycler) {
        int numeroUnidades = ejercito.getUnidades().size();
        if(numeroUnidades < maximoUnidades ) {
            // The unit keeps a reference to the group list it was picked from.
            unidad.recyclerView = recycler;
            ejercito.add(unidad);
            refreshInfoEjercito();
            recyclerEjercito.scrollToPosition(numeroUnidades);
        }
    }

    @Override
    public void removeUnit(Units unidad, RecyclerView recyclerView) {
        // The recycler passed in is not used. The refresh goes to every group's list, so it also
        // works for the units of a loaded army.
        ejercito.getUnidades().remove(unidad);
        refreshInfoEjercito();
        // Runs after the refresh so the group cards redraw against the army's new contents.
        recyclerUnidades.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLongClickSeleccionarCard(String idFaccion, String idPersonaje ) {
        // A long press opens DialogUnit for one unit, identified by faction and character id. This
        // screen is not finished, so Back returns here.
        Intent i = new Intent(this,DialogUnit.class);
        i.putExtra("id_faccion",idFaccion);
        i.putExtra("id_personaje",idPersonaje);
        startActivity(i);

    }

    /**
     * Must be called after any change to the army's unit list. It pushes the list to the strip
     * adapter and writes the counter as count + "/" + cap, for example "5/20" with 5 units. It
     * also writes the total cost and upkeep that Ejercito computes.
     */
    private void refreshInfoEjercito(){
        adapterEjercito.setData(ejercito.getUnidades());
        int numeroUnidades = ejercito.getUnidades().size();
        txtNumeroUnidades.setText(String.valueOf(numeroUnidades)+"/"+maximoUnidades);
        txtCoste.setText(String.valueOf(ejercito.dameCosteEjercito()));
        txtMantenimiento.setText(String.valueOf(ejercito.dameMantenimientoEjercito()));

        if(ejercito.getUnidades().size()>0){

        }


        //Persistencia
        Global.ejercito = ejercito;

    }

    /**
     * Builds one GruposUnidades per class returned by UnitsHelper, in the order returned. A
     * faction with no classes gives an empty list, and the group list then shows nothing.
     */
    private void cargarUnidadesFaccion(String  idFaccion){
        gruposUnidades = new ArrayList<>();
        ArrayList<String> clases = UnitsHelper.dameClasesEjercito(getApplicationContext(),idFaccion);

        Faction faction = FactionsHelper.dameInfoFaction(getApplicationContext(),idFaccion);

        for(int i=0;i<clases.size();i++){
            String clase = clases.get(i);

            ArrayList<Units> units = UnitsHelper.dameUnidadesClase(getApplicationContext(),idFaccion,clase,false);
            gruposUnidades.add(new GruposUnidades(clase,units));
        }


        adapterAllGroupCard = new AdapterAllGroupCard(this,getApplicationContext(),faction,gruposUnidades,true,false);
        recyclerUnidades.setAdapter(adapterAllGroupCard);
        recyclerUnidades.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
    }

    @OnClick(R.id.btnCargar)
    public void onClickCargar(View view) {
        // finish() takes this screen off the stack, so the army in progress is kept only through
        // Global.ejercito.
        Intent i = new Intent(this,SeleccionarCargarEjercito.class);
        i.putExtra("id_faccion",idFaccion);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.btnDetalle)
    public void onClickDetalle(View view) {
        // As with the load button, this screen is finished; the detail screen works from the army
        // left in Global.ejercito.
        Intent i = new Intent(this,DetalleEjercitoCreate.class);
        i.putExtra("id_faccion",idFaccion);
        startActivity(i);
        finish();
    }
    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view) {
        finish();
    }

}
