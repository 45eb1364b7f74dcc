/*
 * Shows the details of one faction, chosen by the "id_faccion" extra: logo, name, short and long
 * descriptions, campaign, culture, military and group texts, a starting-position image and a list
 * of faction effects. onCreate loads the Faction, builds the effects list, then fills the rest in
 * cargarDatosFaccion. Three buttons open the faction's units, buildings and technologies, each
 * passing the faction's numeric id as a string. The click handlers read the faction field, so they
 * rely on onCreate having set it.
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

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.EffectsFaction;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterBonificacionesFaccion;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FactionInfo extends BaseActivityWarhammer {

    @BindView(R.id.imgLogo)
    protected ImageView imgLogo;
    @BindView(R.id.txtNombre)
    protected TextView txtNombre;
    @BindView(R.id.txtDescripcionCorta)
    protected TextView txtDescripcionCorta;
    @BindView(R.id.txtDescripcionLarga)
    protected TextView txtDescripcionLarga;
    @BindView(R.id.recyclerBonificaciones)
    protected RecyclerView recyclerBonificaciones;
    @BindView(R.id.txtCampaign)
    protected TextView txtCampaign;
    @BindView(R.id.txtCulture)
    protected TextView txtCulture;
    @BindView(R.id.txtSubCulture)
    protected TextView txtSubCulture;
    @BindView(R.id.txtMilitary)
    protected TextView txtMilitary;
    @BindView(R.id.txtFactionGroup)
    protected TextView txtFactionGroup;
    @BindView(R.id.imagenInicial)
    protected ImageView imagenInicial;
    /**
     * Set once in onCreate and read by every button handler.
     */
    Faction faction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        faction = FactionsHelper.dameInfoFaction(getApplicationContext(), (String) getIntent().getExtras().get("id_faccion"));
        // Effects are looked up by the faction's numeric id, while the image paths use its
        // identifier.
        ArrayList<EffectsFaction> effectsFactions = FactionsHelper.dameEfectosFaction(getApplicationContext(), String.valueOf(faction.getId()));

        AdapterBonificacionesFaccion adapterBonificacionesFaccion = new AdapterBonificacionesFaccion(getApplicationContext(), effectsFactions);

        recyclerBonificaciones.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerBonificaciones.setAdapter(adapterBonificacionesFaccion);
        recyclerBonificaciones.setFocusable(false);
        cargarDatosFaccion(faction);
    }


    /**
     * Both images are loaded with Picasso, each with its own fallback drawable if the asset cannot
     * be loaded.
     */
    private void cargarDatosFaccion(Faction faction) {

        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        Picasso.with(getApplicationContext())
                .load(path)
                .error(R.drawable.logo)
                .into(imgLogo);

        txtNombre.setText(faction.getNombre());

        // The starting-position image uses the "init_" prefix in front of the same identifier, and
        // falls back to R.drawable.unit_card_unknown.
        String pathPosicionInicial = Global.assets + "/init_" + faction.getIdentificador() + ".png";
        Picasso.with(getApplicationContext())
                .load(pathPosicionInicial)
                .error(R.drawable.unit_card_unknown)
                .into(imagenInicial);

        txtDescripcionCorta.setText(faction.getDescripcionCorta());
        // An empty short description hides its view with GONE, so it takes no space; the long
        // description is shown even when empty. The text is set before the check, so a non-empty
        // value is always displayed.
        if (faction.getDescripcionCorta().length() == 0) {
            txtDescripcionCorta.setVisibility(View.GONE);
        }
        txtDescripcionLarga.setText(faction.getDescripcionLarga());

        txtCampaign.setText(faction.getCampaign());
        txtCulture.setText(faction.getCultura());
        txtSubCulture.setText(faction.getSubcultura());
        txtMilitary.setText(faction.getGrupoMilitar());
        txtFactionGroup.setText(faction.getGrupoFaccion());
    }



    @OnClick(R.id.btnUnidades)
    public void onClickUnidades(View view) {
        Intent i = new Intent(this, UnidadesInfo.class);
        // Only the units screen gets an "ACCION" extra, set to ACCION_CONSULTA; the buildings and
        // technology screens get just the faction id. None of the three handlers finishes this
        // screen, so Back returns here.
        i.putExtra("id_faccion", String.valueOf(faction.getId()));
        i.putExtra("ACCION", Const.ACCION_CONSULTA);
        startActivity(i);
    }

    @OnClick(R.id.btnEdificios)
    public void onClickEdificios(View view) {
        Intent i = new Intent(this, EdificiosSeleccionActivity.class);
        i.putExtra("id_faccion", String.valueOf(faction.getId()));
        startActivity(i);
    }

    @OnClick(R.id.btnTecnologias)
    public void onClickTecnologias(View view) {
        Intent i = new Intent(this, ListTecnologiasActivity.class);
        i.putExtra("id_faccion", String.valueOf(faction.getId()));
        startActivity(i);
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view) {
        // Closes only this screen and returns to whichever screen opened it.
        finish();
    }

}
