/*
 * Lets the user tick several factions in a 4-column grid and then compare one unit category across
 * them. The adapter, in check mode, reports each tick and untick through seleccionarFaccion, which
 * keeps the list of chosen faction ids. The compare button sends that list, with the category from
 * the incoming intent, to the unit grid screen.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterFaction;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;

import java.util.ArrayList;
import java.util.List;

public class SeletionMultipleFaction extends BaseActivityWarhammer implements ListenerFaction {

    @BindView(R.id.recyclerFactions)
    protected RecyclerView recyclerFactions;

    private String categoria;

    private int accion = 0;

    private List<String> faccionesCategorias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seletion_multiple_faction);
        ButterKnife.bind(this);

        // The category comes from the "class" extra and is passed unchanged to UnitsGrid.
        categoria = (String) getIntent().getExtras().get("class");
        faccionesCategorias = new ArrayList<>();

        ArrayList<Faction> factions = FactionsHelper.dameFacciones(getApplicationContext());
        AdapterFaction adapterFactions = new AdapterFaction(this, getApplicationContext(), factions, Const.ACCION_CHECK);
        recyclerFactions.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        recyclerFactions.setAdapter(adapterFactions);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnCompararCategorias)
    public void onClickCompararCategoriasFacciones(View v) {
        MyLog.d(faccionesCategorias.size() + "....." + faccionesCategorias.toString());
        if (faccionesCategorias.size() > 0) {
            Intent i = new Intent(SeletionMultipleFaction.this, UnitsGrid.class);
            // The ids are sent as one string from List.toString, so ids "3" and "7" become "[3,
            // 7]"; the receiving screen has to parse that bracketed, comma-separated form.
            i.putExtra("id_faccion", faccionesCategorias.toString());
            i.putExtra("class", categoria);
            startActivity(i);
        } else {
            // With no faction ticked, a short toast is shown and no screen opens.
            Toast.makeText(getApplicationContext(), getApplication().getString(R.string.sin_datos), Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    public void seleccionarFaccion(int ACCION, String idFaccion) {
        // ACCION 1 adds the id and any other value removes it; remove drops only the first match,
        // so an id added twice leaves one copy after a single untick.
        if (ACCION == 1) {
            faccionesCategorias.add(idFaccion);
        } else {
            faccionesCategorias.remove(idFaccion);
        }
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v) {
        finish();
    }
}
