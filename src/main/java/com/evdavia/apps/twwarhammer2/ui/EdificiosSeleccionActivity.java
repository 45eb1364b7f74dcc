/*
 * Shows every building of the faction named by the "id_faccion" extra as a grid, with the
 * faction's name and logo above it. onCreate loads the faction, then the building list for its
 * numeric id, and hands both to an AdapterEvolucionEdificio with this activity as its
 * ListenerCard. A card tap opens EdificioActivity for that building and leaves this grid on the
 * back stack.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Edificios;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterEvolucionEdificio;
import com.evdavia.apps.twwarhammer2.utils.EdificiosHelper;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.HelperUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EdificiosSeleccionActivity extends BaseActivityWarhammer implements ListenerCard {

    @BindView(R.id.txtNombre)
    protected TextView txtNombre;
    @BindView(R.id.imgLogo)
    protected ImageView imgLogo;
    /**
     * Set in onCreate and kept for the life of the activity; it is not a bound view.
     */
    Faction faction;
    @BindView(R.id.recyclerEdificios)
    protected RecyclerView recyclerEdificios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edificios_seleccion);
        ButterKnife.bind(this);
        String idfaccion = (String) getIntent().getExtras().get("id_faccion");
        faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idfaccion);
        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        // If the logo cannot be loaded, R.drawable.logo is shown instead.
        Picasso.with(getApplicationContext()).load(path)
                .error(R.drawable.logo)
                .into(imgLogo);
        txtNombre.setText(faction.getNombre());
        ArrayList<Edificios> edificios = EdificiosHelper.dameEdificiosFaccion(getApplicationContext(), String.valueOf(faction.getId()));
        // Passes -1 where EdificioActivity passes the current building level.
        AdapterEvolucionEdificio adapterEvolucionEdificio = new AdapterEvolucionEdificio(this, getApplicationContext(), faction, edificios, -1);
        recyclerEdificios.setAdapter(adapterEvolucionEdificio);
        recyclerEdificios.setLayoutManager(new GridLayoutManager(getApplicationContext(), HelperUtils.dameColumnas(this, 4)));
        recyclerEdificios.setFocusable(false);
    }

    @OnClick({R.id.btnVolver})
    public void onClickVolver(View view) {
        finish();
    }

    /**
     * Opens the building detail without finishing this screen, so Back returns to the grid; the
     * class argument is not checked.
     */
    @Override
    public void onClickSeleccionarCard(Class clase, String idFaccion, String idEdificio) {
        Intent i = new Intent(this, EdificioActivity.class);
        i.putExtra("id_faccion", idFaccion);
        i.putExtra("id_edificio", idEdificio);
        startActivity(i);
    }

    /**
     * Long presses and removal do nothing here.
     */
    @Override
    public void onLongClickSeleccionarCard(Class clase, String idFaccion, String idPersonaje) {

    }

    @Override
    public void onClickRemoveCard(Class clase, String idFaccion, String idPersonaje, int posicion) {

    }
}
