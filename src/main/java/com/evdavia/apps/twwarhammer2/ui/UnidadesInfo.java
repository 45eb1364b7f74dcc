/*
 * Shows one faction's units grouped by class. onCreate reads the faction id and an optional action
 * code from the launching intent, loads the faction logo and name, and fills a vertical list with
 * one group per unit class. Card taps arrive through the ListenerCard callbacks: in compare mode a
 * tap adds the unit to the comparison set and closes the screen, otherwise it opens the unit's
 * detail screen, and a long press opens a unit dialog. The compare button loads all of the
 * faction's characters into Global.unitsComparar before opening the grid screen.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.evdavia.apps.twwarhammer2.core.GruposUnidades;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterAllGroupCard;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.HelperUtils;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UnidadesInfo extends BaseActivityWarhammer implements ListenerCard {

    /**
     * Chosen once in onCreate; it decides what a card tap does in onClickSeleccionarCard.
     */
    private int accion;
    /**
     * Set from the "id_faccion" extra in onCreate and reused by onClickComparar when building the
     * comparison list.
     */
    private String idFaccion="";


    @BindView(R.id.imgLogo)
    protected ImageView imgLogo;


    @BindView(R.id.txtCargando)
    protected TextView txtCargando;

    @BindView(R.id.panel)
    protected LinearLayout panel;

    @BindView(R.id.txtNombre)
    protected TextView txtNombre;

    @BindView(R.id.recyclerUnidades)
    protected RecyclerView recyclerUnidades;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercito_info);
        ButterKnife.bind(this);

        // The loading label stays hidden until onClickComparar shows it, and onResume hides it
        // again when this screen returns.
        txtCargando.setVisibility(View.GONE);

        // Launching without extras makes getExtras() return null and this line throw, so every
        // caller must pass at least "id_faccion".
        idFaccion = (String) getIntent().getExtras().get("id_faccion");
        // The extra is cast to Integer, so callers must put it as an int; when it is absent,
        // Const.ACCION_CONSULTA is used.
        if (getIntent().getExtras().get("ACCION") != null)
        {
            accion = ((Integer)getIntent().getExtras().get("ACCION")).intValue();
        }
        else
        {
            accion = Const.ACCION_CONSULTA;
        }

        //Cargo la imagen e información de la facción
        Faction  faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);

        // The logo path is the assets base, a slash, the faction identifier and ".png"; if Picasso
        // cannot load it, R.drawable.logo is shown instead.
        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        Picasso.with(getApplicationContext()).load(path).error(R.drawable.logo).into(imgLogo);


        txtNombre.setText(faction.getNombre());
        cargarUnidadesFaccion(idFaccion);


    }

    @Override
    public void onClickSeleccionarCard(Class clase, String idFaccion, String idPersonaje)
    {
        // Only Const.ACCION_COMPARAR is handled specially; any other value opens the unit detail
        // screen.
        switch(accion)
        {

            case Const.ACCION_COMPARAR:
            {
                // Looks the unit up by faction and character id, adds it to the shared comparison
                // set, and finishes, returning to the previous screen.
                HelperUtils.addCompareUnits(UnitsHelper.dameInfoUnits(getApplicationContext(), idFaccion, idPersonaje));
                finish();
                break;
            }
            default:
            {


                // UnitFragment reads these two extras from its activity's intent under the same
                // key names, so the keys must match.
                Intent i = new Intent(this, UnitInfo.class);
                i.putExtra("id_faccion", idFaccion);
                i.putExtra("id_personaje", idPersonaje);
                startActivity(i);
                break;
            }
        }



    }

    protected void onResume()
    {
        super.onResume();
        // Clears the loading label that onClickComparar made visible before leaving for the grid
        // screen.
        txtCargando.setVisibility(View.GONE);
    }

    /**
     * Card removal is ignored on this screen.
     */
    @Override
    public void onClickRemoveCard(Class clase, String idFaccion, String idPersonaje, int posicion)
    {
    }

    /**
     * Opens DialogUnit with the same two extras as the tap path, whatever the value of accion.
     */
    public void onLongClickSeleccionarCard(Class clase, String idFaccion, String idPersonaje)
    {
        Intent i = new Intent(this, DialogUnit.class);
        i.putExtra("id_faccion", idFaccion);
        i.putExtra("id_personaje",idPersonaje);
        startActivity(i);

    }


    /**
     * Builds one GruposUnidades per class name returned for the faction, in that order, each
     * holding that class's units. An empty class list yields an adapter with no groups.
     */
    private void cargarUnidadesFaccion(String idFaccion)
    {

        ArrayList<GruposUnidades> gruposUnidades = new ArrayList<GruposUnidades>();

        Faction  faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);
        ArrayList<String> clases = UnitsHelper.dameClasesEjercito(getApplicationContext(), idFaccion);

        for (int i = 0; i < clases.size(); i++)
        {
            String clase = clases.get(i);
            ArrayList<Units> units = UnitsHelper.dameUnidadesClase(getApplicationContext(), idFaccion, clase, false);
            gruposUnidades.add(new GruposUnidades(clase, units));
        }

        AdapterAllGroupCard adapterAllGroupCard = new AdapterAllGroupCard(this, getApplicationContext(), faction, gruposUnidades, true, false);
        this.recyclerUnidades.setAdapter(adapterAllGroupCard);
        this.recyclerUnidades.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        recyclerUnidades.setFocusable(false);
    }


    @OnClick(R.id.btnComparar)
    public void onClickComparar(View v) {


        txtCargando.setVisibility(View.VISIBLE);

        // The dialog is not cancelable, so tapping outside it does not close it; only the dismiss
        // call below does.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("Loading");
        progress.setMessage("Wait while loading...");
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.show();


        MyLog.d("Load");
        // Loads every character of the faction into the shared Global.unitsComparar before
        // UnitsGrid is started, so the list is in place when that screen opens.
        Global.unitsComparar = UnitsHelper.damePersonajesFaccion(getApplicationContext(), idFaccion);
        Intent iCompare = new Intent(this, UnitsGrid.class);
        iCompare.putExtra("id_faccion", idFaccion);
        // ACCION is passed as an int, the same type this activity's onCreate casts the extra to.
        iCompare.putExtra("ACCION", 2);
        MyLog.d("Dismis");
        progress.dismiss();
        startActivity(iCompare);

    }


    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v) {
        finish();
    }
}
