/*
 * Shows the detail screen of one building, chosen by the "id_faccion" and "id_edificio" intent
 * extras. onCreate loads the faction and the building through the helpers, fills in the texts and
 * images, and builds four lists: effects for the building's level, garrison units, unlocked units
 * and the building's evolution chain. dameUnidades parses the garrison and unlocked-unit lists
 * from the building's text, and each of those sections is hidden when its list is empty. Card taps
 * come back through the ListenerCard callbacks, which open either a unit screen or another
 * building screen.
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

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Edificios;
import com.evdavia.apps.twwarhammer2.core.EffectsEdificios;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterBonificacionesEdificios;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterEvolucionEdificio;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterGroupCard;
import com.evdavia.apps.twwarhammer2.utils.EdificiosHelper;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EdificioActivity extends BaseActivityWarhammer implements ListenerCard {


    @BindView(R.id.txtNombre)
    protected TextView txtNombre;
    @BindView(R.id.txtNivel)
    protected TextView txtNivel;
    @BindView(R.id.txtDescripcionCorta)
    protected TextView txtDescripcionCorta;
    @BindView(R.id.txtDescripcionLarga)
    protected TextView txtDescripcionLarga;
    @BindView(R.id.imagen)
    protected ImageView imagen;
    @BindView(R.id.imgLogo)
    protected ImageView imgLogo;
    @BindView(R.id.txtCoste)
    protected TextView txtCoste;
    @BindView(R.id.txtTurnos)
    protected TextView txtTurnos;
    @BindView(R.id.recyclerEffects)
    protected RecyclerView recyclerEffects;
    @BindView(R.id.recyclerGuarnicion)
    protected RecyclerView recyclerGuarnicion;
    @BindView(R.id.recyclerUnidadesDesbloqueadas)
    protected RecyclerView recyclerUnidadesDesbloqueadas;
    @BindView(R.id.lblUnidadesDesbloqueadas)
    protected TextView lblUnidadesDesbloqueadas;
    @BindView(R.id.lblGuarnicion)
    protected TextView lblGuarnicion;
    @BindView(R.id.recyclerEvolucion)
    protected RecyclerView recyclerEvolucion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edificio);
        ButterKnife.bind(this);
        // Both extras must be present. The faction and building lookups take these raw strings,
        // while the unit and evolution lookups below use the faction's numeric id turned into
        // text.
        String idFaccion = (String) getIntent().getExtras().get("id_faccion");
        String idEdificio = (String) getIntent().getExtras().get("id_edificio");
        Faction faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);
        Edificios edificio = EdificiosHelper.dameInfoEdificio(getApplicationContext(), idFaccion, idEdificio);

        // The logo path is the faction identifier plus ".png" under Global.assets; unlike the
        // selection screen, no error image is set here.
        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        Picasso.with(getApplicationContext()).load(path)
                .into(imgLogo);


        txtNombre.setText(edificio.getNombreWh());
        txtNivel.setText("(" + getApplicationContext().getString(R.string.level) + " " + edificio.getNivel() + ")");
        txtDescripcionCorta.setText(edificio.getDescripcionCorta());
        txtDescripcionLarga.setText(edificio.getDescripcionLarga());
        txtTurnos.setText(getApplicationContext().getString(R.string.turnos) + ": " + edificio
                .getTurnos());
        txtCoste.setText(getApplicationContext().getString(R.string.coste) + ": " + edificio
                .getCoste());
        String pathFaccion = Global.assets + "/" + edificio.getImagen();
        Picasso.with(getApplicationContext()).load(pathFaccion)
                .into(imagen);

        // Effects are looked up by faction id, building id and this building's level string.
        ArrayList<EffectsEdificios> effectsEdificios = EdificiosHelper.dameEfectosEdificio(getApplicationContext(), edificio.getIdFaccion(), edificio.getIdEdificio(), edificio.getNivel());
        AdapterBonificacionesEdificios adapterBonificacionesEdificios = new AdapterBonificacionesEdificios
                (getApplicationContext(), effectsEdificios);
        recyclerEffects.setAdapter(adapterBonificacionesEdificios);
        recyclerEffects.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Each section starts hidden and is shown only when its parsed list has at least one unit;
        // the same flag is applied to the label and its list further down.
        int viewGuarnicion = View.GONE;
        // The garrison text is parsed with the garrison rules, which split on 'x'; the
        // unlocked-units text below is split on ':'.
        ArrayList<Units> unidadesGuarnicion = dameUnidades(String.valueOf(faction.getId()), edificio.getGuarnicion(), true);

        if (unidadesGuarnicion.size() > 0) {
            viewGuarnicion = View.VISIBLE;
            // This activity is passed in as the ListenerCard for these cards.
            AdapterGroupCard adapterGuarnicion = new AdapterGroupCard(this, getApplicationContext(), faction, unidadesGuarnicion, true, false, false);
            recyclerGuarnicion.setAdapter(adapterGuarnicion);
            recyclerGuarnicion.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        }
        int viewUnidadesDesbloqueadas = View.GONE;
        ArrayList<Units> unidadesDesbloqueadas = dameUnidades(String.valueOf(faction.getId()), edificio.getDesbloqueaUnidades(), false);
        if (unidadesDesbloqueadas.size() > 0) {
            viewUnidadesDesbloqueadas = View.VISIBLE;

            AdapterGroupCard adapterUnidadesDesbloqueadas = new AdapterGroupCard(this, getApplicationContext(), faction, unidadesDesbloqueadas, true, false, false);
            recyclerUnidadesDesbloqueadas.setAdapter(adapterUnidadesDesbloqueadas);
            recyclerUnidadesDesbloqueadas.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        }

        lblGuarnicion.setVisibility(viewGuarnicion);
        recyclerGuarnicion.setVisibility(viewGuarnicion);
        lblUnidadesDesbloqueadas.setVisibility(viewUnidadesDesbloqueadas);
        recyclerUnidadesDesbloqueadas.setVisibility(viewUnidadesDesbloqueadas);


        // The level is converted with Integer.valueOf, so getNivel must hold a plain number or
        // NumberFormatException is thrown.
        ArrayList<Edificios> edificiosEvolucion = EdificiosHelper.dameEvolucionEdificio(getApplicationContext(), String.valueOf(faction.getId()), edificio.getIdEdificio());
        MyLog.d(edificiosEvolucion.size() + " " + edificiosEvolucion.toString());
        AdapterEvolucionEdificio adapterEvolucionEdificio = new AdapterEvolucionEdificio(this, getApplicationContext(), faction, edificiosEvolucion, Integer.valueOf(edificio.getNivel()));
        recyclerEvolucion.setAdapter(adapterEvolucionEdificio);
        recyclerEvolucion.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerEvolucion.setFocusable(false);
        recyclerEffects.setFocusable(false);
        recyclerGuarnicion.setFocusable(false);
        recyclerUnidadesDesbloqueadas.setFocusable(false);

        // Scrolls the evolution list to the index equal to the level; for example, level "3"
        // targets index 3, the fourth card.
        recyclerEvolucion.scrollToPosition(Integer.parseInt(edificio.getNivel()));
    }


    /**
     * Turns a free-text unit list into Units by looking up each name within the faction. With
     * guarnicion set, the text is split on 'x' and every piece after the first loses its leading
     * character; otherwise it is split on ':'. Only cleaned names longer than four characters are
     * looked up. For example, "x3 Lanceros" splits into "" and "3 Lanceros": the empty piece is
     * skipped, and the second becomes " Lanceros", then "Lanceros" (8 characters), which is looked
     * up.
     */
    private ArrayList<Units> dameUnidades(String idFaccion, String texto, boolean guarnicion) {
        ArrayList<Units> units = new ArrayList<>();
        String[] nombres;
        if (guarnicion) {
            nombres = texto.split("x");
        } else {
            nombres = texto.split(":");
        }
        for (int i = 0; i < nombres.length; i++) {
            String nombreUnidad = nombres[i].trim();
            if (nombreUnidad.length() > 0) {
                // Only partes[0] is used, and only in the garrison branch, so there anything after
                // " x " is dropped; otherwise the whole piece is kept.
                String[] partes = nombreUnidad.split(" x ");

                // The first piece is exempt, and a one-character piece is kept whole rather than
                // emptied.
                if (partes[0].trim().length() > 1 && guarnicion && i != 0) {

                    nombreUnidad = partes[0].trim().substring(1);
                }
                // Removes the sequence "\n\r" only in that order, before the length test.
                nombreUnidad = nombreUnidad.replace("\n\r", "").trim();
                if (nombreUnidad.length() > 4) {
                    Units unit = UnitsHelper.dameInfoUnitsNombre(getApplicationContext(), idFaccion, nombreUnidad);
                    units.add(unit);
                }
            }
        }

        return units;
    }

    @OnClick({R.id.btnVolver})
    public void onClickVolver(View view) {
        finish();
    }

    /**
     * Cards from AdapterGroupCard open UnitInfo and pass the received id as "id_personaje". Any
     * other card opens a new EdificioActivity and finishes this one, so moving along the evolution
     * chain replaces this screen instead of stacking on top of it.
     */
    @Override
    public void onClickSeleccionarCard(Class clase, String idFaccion, String idEdificio) {
        if (clase == AdapterGroupCard.class) {
            Intent i = new Intent(this, UnitInfo.class);
            i.putExtra("id_faccion", idFaccion);
            i.putExtra("id_personaje", idEdificio);
            startActivity(i);
        } else {
            Intent i = new Intent(this, EdificioActivity.class);
            i.putExtra("id_faccion", idFaccion);
            i.putExtra("id_edificio", idEdificio);
            startActivity(i);
            finish();
        }
    }

    /**
     * Long presses and removal do nothing on this screen.
     */
    @Override
    public void onLongClickSeleccionarCard(Class clase, String idFaccion, String idEdificio) {

    }

    @Override
    public void onClickRemoveCard(Class clase, String idFaccion, String idPersonaje, int posicion) {

    }
}
