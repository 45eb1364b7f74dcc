/*
 * Main menu screen that opens the help screen once on the first run, then sends each button to its
 * next screen with an action code plus faction and character ids as string extras. Most buttons go
 * to FactionSelection with their own ACCION value, while compare, categories and random unit pick
 * their own target screen. The random-unit button picks a faction and then one of its characters,
 * both as 1-based ids.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyPreferences;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import java.util.Random;

public class MenuActivity extends BaseActivityWarhammer {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);
        // The AYUDA flag defaults to true, so help opens only on the first run; it is set to false
        // before help opens, so later starts skip it.
        MyPreferences myPreferences = new MyPreferences(getApplicationContext());
        boolean res = myPreferences.getBoolean("AYUDA", true);
        if (res) {
            myPreferences.setBoolean("AYUDA", false);
            abrirAyuda();
        }
    }

    @OnClick(R.id.btnMapa)
    public void onClickMapa(View v) {
        Intent i = new Intent(MenuActivity.this, MapaActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btnAyuda)
    public void onClickHelper(View v) {
        abrirAyuda();
    }

    private void abrirAyuda() {
        Intent i = new Intent(MenuActivity.this, HelperActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btnMasApp)
    public void onClickMasGuias() {
        Intent i = new Intent(MenuActivity.this, MasActivity.class);
        startActivity(i);
    }

    @OnClick({R.id.btnTecnologias, R.id.btnCrearEjercito, R.id.btnCompararUnidades, R.id.btnCategorias, R.id
            .btnFacciones, R.id.btnUnidades, R.id.btnEdificios, R.id.btnUnidadAleatoria})
    public void onClick(View v) {
        // Defaults are action 0, both ids -1 and FactionSelection as the target; buttons that
        // don't change them send "-1" as the id extras.
        int accion = 0;
        int idFaccion = -1;
        int idPersonaje = -1;
        Class c = FactionSelection.class;
        switch (v.getId()) {
            case R.id.btnTecnologias:
                accion = Const.ACCION_TECNOLOGIAS;
                break;
            case R.id.btnFacciones:
                accion = Const.ACCION_FACCIONES;
                break;
            case R.id.btnCrearEjercito:
                accion = Const.ACCION_EJERCITO;
                break;
            case R.id.btnCompararUnidades:
                c = CompareUnits.class;
                accion = Const.ACCION_COMPARAR;
                break;
            case R.id.btnUnidades:
                accion = Const.ACCION_UNIDADES;
                break;
            case R.id.btnCategorias:
                c = CategoriasUnits.class;
                accion = Const.ACCION_CATEGORIAS;
                break;
            case R.id.btnEdificios:
                accion = Const.ACCION_EDIFICIOS;
                break;
            case R.id.btnUnidadAleatoria:
                c = UnitInfo.class;
                // nextInt(n) + 1 gives an id from 1 to n (12 factions give 1..12), so faction ids
                // must run in sequence from 1; an empty faction list makes nextInt throw
                // IllegalArgumentException.
                int numeroFacciones = FactionsHelper.dameFacciones(getApplicationContext()).size();
                Random r = new Random();
                idFaccion = r.nextInt(numeroFacciones) + 1;

                //Ahora sacamos de esa faccion un personaje al azar
                int numeroUnidad = UnitsHelper.damePersonajesFaccion(getApplicationContext(), String.valueOf
                        (idFaccion)).size();
                Random r2 = new Random();
                // Same 1-based pick over the chosen faction's characters; a faction with no
                // characters makes nextInt throw.
                idPersonaje = r2.nextInt(numeroUnidad) + 1;
                break;
        }
        Intent i = new Intent(MenuActivity.this, (c));
        i.putExtra("ACCION", accion);
        // Both ids are sent as strings, so -1 arrives as "-1" for every button except random unit.
        i.putExtra("id_faccion", String.valueOf(idFaccion));
        i.putExtra("id_personaje", String.valueOf(idPersonaje));
        startActivity(i);
    }
}
