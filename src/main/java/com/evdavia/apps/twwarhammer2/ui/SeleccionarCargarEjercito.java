/*
 * Lists saved armies for loading and shows an empty-state notice when there are none. The adapter
 * calls seleccionar with the chosen army's faction id and army id; that loads the army's units
 * into the shared Global.ejercito and opens the army detail screen, closing this one. The faction
 * id from the intent is kept only so the back button can return to army creation for that faction.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.EjercitoCargar;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterSeleccionarEjercito;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import java.util.ArrayList;

public class SeleccionarCargarEjercito extends AppCompatActivity implements ListenerGeneric {

    private String idFaccion;

    @BindView(R.id.txtInfoEjercitosVacio)
    protected TextView txtInfoEjercitosVacio;
    @BindView(R.id.recyclerCargar)
    protected RecyclerView recyclerCargar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleccionar_cargar_ejercito);
        ButterKnife.bind(this);

        // The id_faccion extra must be a String, and getExtras() returns null when the intent has
        // no extras, which would throw here.
        idFaccion = (String) getIntent().getExtras().get("id_faccion");

        ArrayList<EjercitoCargar> ejercitoCargar = UnitsHelper.dameEjercitosGuardados(getApplicationContext());

        // The notice is hidden when at least one saved army exists and shown otherwise; the
        // recycler still gets an adapter when the list is empty.
        if (ejercitoCargar.size() > 0) {
            txtInfoEjercitosVacio.setVisibility(View.GONE);
        } else {
            txtInfoEjercitosVacio.setVisibility(View.VISIBLE);
        }
        AdapterSeleccionarEjercito adapterSeleccionarEjercito = new AdapterSeleccionarEjercito(this, getApplicationContext(), ejercitoCargar);
        recyclerCargar.setAdapter(adapterSeleccionarEjercito);
        recyclerCargar.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void seleccionar(int posicion, String valor) {
        // This local shadows the field. The adapter passes the saved army's faction id as posicion,
        // so the detail screen shows and saves the army under its own faction.
        String idFaccion = String.valueOf(posicion);
        // Units go into the shared Global.ejercito before the detail screen starts, so that screen
        // must read them from there; valor is the saved army's id.
        Global.ejercito.setUnidades(UnitsHelper.dameUnidadesEjercitosGuardados(getApplicationContext(), valor));
        Intent i = new Intent(SeleccionarCargarEjercito.this, DetalleEjercitoCreate.class);
        i.putExtra("id_faccion", idFaccion);
        // Integer.valueOf throws NumberFormatException for a non-numeric valor; the army id is
        // sent as an Integer while the faction id is sent as a String.
        i.putExtra("id_ejercito", Integer.valueOf(valor));
        i.putExtra("NOMBRE", Global.nombre);
        startActivity(i);
        // Finishing drops this screen from the back stack, so back from the detail screen does not
        // return here.
        finish();
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v) {
        Intent i = new Intent(this, EjercitoCreate.class);
        i.putExtra("id_faccion", idFaccion);
        startActivity(i);
        finish();
    }
}
