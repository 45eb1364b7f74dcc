/*
 * Shows the units collected for comparison side by side in a horizontal list. The list lives in
 * the shared Global.unitsComparar. This screen reads it in onCreate and again in every onResume,
 * rebuilding the adapter data each time. Removing an item and clearing the list both change that
 * same shared field, and adding more units hands off to FactionSelection before control returns
 * here.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterCompareUnits;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.Global;

import java.util.ArrayList;

public class CompareUnits extends BaseActivityWarhammer implements ListenerCompare {

    @BindView(R.id.txtInfoUnidadesComparar) protected TextView txtInfoUnidadesComparar;
    @BindView(R.id.recyclerCompareStats) protected RecyclerView recyclerCompareStats;

    AdapterCompareUnits adapterCompare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_units);

        ButterKnife.bind(this);

        ArrayList<Units> unidades = Global.unitsComparar;

        recyclerCompareStats.setFocusable(false);
        // The adapter receives the padded copy from prepararUnidadesComparar, never the shared
        // list itself, and it gets this activity as its ListenerCompare.
        adapterCompare = new AdapterCompareUnits(this, getApplicationContext(), prepararUnidadesComparar(unidades));
        recyclerCompareStats.setAdapter(adapterCompare);
        recyclerCompareStats.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();

        ArrayList<Units> unidades = Global.unitsComparar;

        // A null or empty list shows the informational text instead of hiding it.
        if (unidades != null && unidades.size() > 0){
            txtInfoUnidadesComparar.setVisibility(View.GONE);
        }else{
            txtInfoUnidadesComparar.setVisibility(View.VISIBLE);
        }

        // adapterCompare is set in onCreate, which runs before onResume, so coming back from
        // another screen refreshes the columns from the current shared list.
        if (adapterCompare != null){
            adapterCompare.setData(prepararUnidadesComparar(Global.unitsComparar));
            adapterCompare.notifyDataSetChanged();
        }
    }

    // Copies the list with the first and last units repeated at both ends
    private ArrayList<Units> prepararUnidadesComparar(ArrayList<Units> unidades){
        ArrayList<Units> unidadesCompare = new ArrayList<>();

        // For [A, B, C] this builds [A, A, B, C, C], and for [A] it builds [A, A, A]; null or
        // empty input gives an empty list.
        if (unidades != null && unidades.size() > 0) {
            unidadesCompare.add(0, unidades.get(0));
            unidadesCompare.addAll(unidades);
            unidadesCompare.add(unidadesCompare.size(), unidades.get(unidades.size() - 1));
        }

        return unidadesCompare;
    }

    @Override
    public void eliminarItem(int posicion) {
        // posicion indexes the shared list, not the padded copy, and ArrayList.remove throws
        // IndexOutOfBoundsException when the position is out of range.
        Global.unitsComparar.remove(posicion);
        adapterCompare.setData(prepararUnidadesComparar(Global.unitsComparar));
    }

    @OnClick(R.id.btnInicializar)
    public void onClickInicializar(View v){
        // Replacing the shared list with a new empty one discards every selected unit before the
        // screen closes.
        Global.unitsComparar = new ArrayList<>();
        this.finish();
    }

    @OnClick(R.id.btnAdd)
    public void onClickAdd(View v){
        Intent i = new Intent(this, FactionSelection.class);
        // Passes ACCION_COMPARAR under "ACCION"; when the user comes back, onResume rereads
        // Global.unitsComparar.
        i.putExtra("ACCION", Const.ACCION_COMPARAR);
        startActivity(i);
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v){
        this.finish();
    }
}
