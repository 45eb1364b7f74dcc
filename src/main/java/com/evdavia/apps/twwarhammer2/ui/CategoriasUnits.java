/*
 * Shows army unit categories as a grid and opens a faction selection screen for the category the
 * user picks. The activity passes itself to the adapter as the ListenerGeneric, so selections come
 * back through seleccionar. That method shows a loading label and starts SeletionMultipleFaction
 * with the chosen value. The label is hidden again in onResume, so it disappears when the user
 * returns.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterCategorias;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.HelperUtils;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import java.util.ArrayList;

public class CategoriasUnits extends BaseActivityWarhammer implements ListenerGeneric {

    @BindView(R.id.recyclerCategorias) protected RecyclerView recyclerCategorias;
    @BindView(R.id.txtCargando) protected TextView txtCargando;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorias_units);

        ButterKnife.bind(this);

        ArrayList<String> categorias = UnitsHelper.dameClasesEjercito(getApplicationContext(), null);
        AdapterCategorias adapterCategorias = new AdapterCategorias(this, getApplicationContext(), categorias, Const.ACCION_GENERICA);

        recyclerCategorias.setAdapter(adapterCategorias);
        recyclerCategorias.setLayoutManager(new GridLayoutManager(getApplicationContext(), HelperUtils.dameColumnas(this, 4)));

        txtCargando.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        txtCargando.setVisibility(View.GONE);
    }

    @Override
    public void seleccionar(int posicion, String valor) {
        // Shows the loading label before the next screen starts; onResume hides it again when this
        // activity comes back to the front.
        txtCargando.setVisibility(View.VISIBLE);
        Intent i = new Intent(this, SeletionMultipleFaction.class);
        // The chosen value travels under the key "class", so the next screen must read it with
        // that same key.
        i.putExtra("class", valor);
        startActivity(i);
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v){
        this.finish();
    }
}
