/*
 * Activity that shows a grid of unit cards under a horizontal strip of stat filters. onCreate
 * reads the intent extras and fills the shared units list. With an "ACCION" extra it uses the
 * comparison list in Global and shows the faction panel; without one it loads the units of the
 * class named in "class" for the factions in "id_faccion" and shows the category panel. The list
 * is sorted, then feeds both the filter strip (from the first unit's main stats) and the card
 * grid. Picking a filter calls seleccionar, which re-sorts the same list by that stat. Card taps
 * open UnitInfo and long presses open DialogUnit.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterGroupCard;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterStatFilter;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.HelperUtils;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class UnitsGrid extends AppCompatActivity implements ListenerCard, ListenerGeneric{

    @BindView(R.id.imgCategoria)
    protected ImageView imgCategoria;
    @BindView(R.id.txtNombreCategoria)
    protected TextView txtNombreCategoria;
    @BindView(R.id.recyclerAtributos)
    protected RecyclerView recyclerAtributos;
    @BindView(R.id.recyclerUnidades)
    protected RecyclerView recyclerUnidades;
    @BindView(R.id.panelCategoria)
    protected LinearLayout panelCategoria;
    @BindView(R.id.panelFaccion)
    protected LinearLayout panelFaccion;
    @BindView(R.id.imgFaccion)
    protected ImageView imgFaccion;
    @BindView(R.id.txtNombre)
    protected TextView txtNombre;

    /**
     * orderUnits sorts in place and returns the same list, so this field, the grid adapter's list
     * and, in comparison mode, Global.unitsComparar are all one object.
     */
    ArrayList<Units> units;
    /**
     * This and filter stay null when the unit list is empty, because they are only built inside
     * the size check.
     */
    AdapterGroupCard adapterGroupCard;
    AdapterStatFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_units_grid);
        ButterKnife.bind(this);
        // The intent must carry extras; both "class" and "id_faccion" are read as strings.
        String valor=(String)getIntent().getExtras().get("class");
        String faccionesCategorias=(String)getIntent().getExtras().get("id_faccion");
        // The dialog is shown and dismissed within this same onCreate call on the UI thread.
        ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("Loading");
        progress.setMessage("Wait while loading...");
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.show();
        MyLog.d("Load");

        String imgGrupo="file:///android_asset/" + Global.imagenCategoria;
        Picasso.with(getApplicationContext()).load(imgGrupo).into(imgCategoria);
        txtNombreCategoria.setText(valor);

        // f stays null outside comparison mode, and that null is what the grid adapter receives.
        Faction f=null;
        //Si vienen de comparar unidades no queremos los filtrado por facciones y categorías que se utiliza en el resto
        //de pantallas.
        if(getIntent().getExtras().get("ACCION")!=null){
            // This uses the global list itself, so the sorts below reorder it for every other
            // reader of Global.unitsComparar.
            units=Global.unitsComparar;
            //Cargamos la info de la facción
            f=FactionsHelper.dameInfoFaction(getApplicationContext(),(String)getIntent().getExtras().get("id_faccion"));
            //ESCONDER PANEL DE CATEGORÍA
            panelCategoria.setVisibility(View.GONE);
            //Cargamos logo de faction
            String path = Global.assets + "/" + f.getIdentificador() + ".png";
            Picasso.with(getApplicationContext()).load(path).error(R.drawable.logo).into(imgFaccion);
            txtNombre.setText(f.getNombre());
        }else{//De aquí provienen el resto de pantallas.

            // An id string such as "[a,b]" becomes {"a","b"}.
            String[] facciones = dameArrayFacciones(faccionesCategorias);
            //Obtenemos las unidades de la categoria
            units= UnitsHelper.dameUnidadesClase(getApplicationContext(),facciones,valor,false);
            panelFaccion.setVisibility(View.GONE);
        }
        //Ordenamos units
        units=orderUnits(units,"weapon_strength_(weapon_damage)");
        if(units.size()>0) {
            Units u = units.get(0);

            ArrayList<Stats> stats = u.getMainStats();
            filter = new AdapterStatFilter(this, getApplicationContext(), stats);
            recyclerAtributos.setAdapter(filter);

            recyclerAtributos.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

            // The second sort reorders the same list the filter was built from, so the grid starts
            // ordered by recruitment cost, highest first.
            this.adapterGroupCard = new AdapterGroupCard(this, getApplicationContext(), f, orderUnits(units,"coste_de reclutamiento"),true, false, true);
            //cambiamos el campo a mostrar
            this.adapterGroupCard.setCampoMostrar("coste_de reclutamiento");
            recyclerUnidades.setAdapter(this.adapterGroupCard);
            // The column count comes from HelperUtils.dameColumnas, given this activity and 5.
            recyclerUnidades.setLayoutManager(new GridLayoutManager(getApplicationContext(), HelperUtils.dameColumnas(this, 5)));
        }
        progress.dismiss();
    }

    private String[] dameArrayFacciones(String cadenaFacciones) {
        // Only brackets are removed and the string is split on commas, so spaces stay: "[a, b]"
        // gives {"a"," b"}, and "" gives {""}.
        return cadenaFacciones.replace("[","").replace("]","").split(",");
    }
    /**
     * Utilizamos el método sort para ordenar las unidades por
     * el campo seleccionado.
     */
    public ArrayList<Units> orderUnits(ArrayList<Units> units,String campo){
        // An empty list is returned as it is, without logging or sorting.
        if(units.size()>0) {
            MyLog.d("Order Units:"+units.get(0).toString());
            try {
                // The comparator gives descending order: stat values 3, 10 and 7 come out as 10,
                // 7, 3.
                Collections.sort(units, new Comparator<Units>() {
                    @Override
                    public int compare(Units u1, Units u2) {
                        // Stat values are parsed as integers. A value that is not a number throws,
                        // the catch below logs it and the sort stops, and the list is still
                        // returned.
                        int s1 = Integer.valueOf(u1.getValorStats(campo));
                        int s2 = Integer.valueOf(u2.getValorStats(campo));
                        if (s1 > s2) {
                            //si s1 es mayor retornaremos -1
                            return -1;
                        } else if (s1 == s2) {
                            //si son iguales nada
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
            } catch (Exception ex) {
                // Any exception from the comparator ends up here, so callers never see a sort
                // failure.
                MyLog.d("Ex. al orden Units."+ex.toString());
            }
        }
        return units;
    }


    @Override
    public void seleccionar(int posicion, String valor) {
        // This re-sorts the shared list by the chosen stat and passes the stat name with it. It
        // needs adapterGroupCard, which exists only when units were found.
        this.adapterGroupCard.setDataWithValue(orderUnits(units,valor),valor);
        // The filter strip is redrawn after the selection.
        this.filter.notifyDataSetChanged();
    }

    @Override
    public void onClickSeleccionarCard(Class clase, String idFaccion, String idPersonaje) {
            // The clase argument is ignored; UnitInfo always opens, with the faction and unit ids
            // as extras.
            Intent i = new Intent(this,UnitInfo.class);
            i.putExtra("id_faccion",idFaccion);
            i.putExtra("id_personaje",idPersonaje);
            startActivity(i);
    }

    @Override
    public void onLongClickSeleccionarCard(Class clase, String idFaccion, String idPersonaje) {

        // A long press opens DialogUnit with the same two extras as a short tap.
        Intent i = new Intent(this,DialogUnit.class);
        i.putExtra("id_faccion",idFaccion);
        i.putExtra("id_personaje",idPersonaje);
        startActivity(i);
    }

    @Override
    public void onClickRemoveCard(Class clase, String idFaccion, String idPersonaje, int posicion) {

    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view){
      finish();
    }
}
