/*
 * Shows all factions in a four-column grid and, when one is picked, opens the screen for the
 * action this selection was started with. The "ACCION" extra is read in onCreate, handed to the
 * faction adapter, and comes back through ListenerFaction.seleccionarFaccion together with the
 * chosen faction id. That method starts the matching screen and finishes this one. Creation also
 * loads an interstitial ad, which is shown as soon as it finishes loading.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterFaction;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FactionSelection extends BaseActivityWarhammer implements ListenerFaction {

    @BindView(R.id.recyclerFactions)
    protected RecyclerView recyclerFactions;
    /**
     * Ad object and request built in onCreate; the listener set on the ad shows it once loading
     * completes.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private int accion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faction_selection);
        ButterKnife.bind(this);
        // Bundle.getInt returns 0 when the key is absent.
        accion = getIntent().getExtras().getInt("ACCION");

        ArrayList<Faction> factions = FactionsHelper.dameFacciones(getApplicationContext());

        AdapterFaction adapterFactions = new AdapterFaction(this, getApplicationContext(), factions, accion);
        // Four columns, so factions fill the grid row by row, four to a row.
        recyclerFactions.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        recyclerFactions.setAdapter(adapterFactions);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // The emulator is registered as a test device, so runs on an emulator get test ads.
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown the moment it loads, on top of the faction grid.
                showInterstitial();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });

        mInterstitialAd.loadAd(adRequest);


    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (accion == Const.ACCION_COMPARAR) {
            if (Global.unitsComparar != null && Global.unitsComparar.size() > 1) {
            }
        }
    }

    @Override
    public void seleccionarFaccion(int ACCION, String idFaccion) {
        MyLog.d("Accion_" + ACCION);
        Intent i = null;
        switch (ACCION) {

            case Const.ACCION_FACCIONES://Ver FactionInfo
                i = new Intent(this, FactionInfo.class);
                break;
            case Const.ACCION_EJERCITO://Crear Ejercito
                i = new Intent(this, EjercitoCreate.class);
                break;
            case Const.ACCION_COMPARAR://Comparar Unidades
                i = new Intent(this, UnidadesInfo.class);
                i.putExtra("ACCION", Const.ACCION_COMPARAR);
                break;
            case Const.ACCION_UNIDADES://Ver Unidades
                i = new Intent(this, UnidadesInfo.class);
                break;
            case Const.ACCION_EDIFICIOS://Ver Edificios
                i = new Intent(this, EdificiosSeleccionActivity.class);
                break;
            case Const.ACCION_TECNOLOGIAS://Ver Tecnologias
                i = new Intent(this, ListTecnologiasActivity.class);
                break;

        }
        i.putExtra("id_faccion", idFaccion);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view) {
        finish();
    }

}
