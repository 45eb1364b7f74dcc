/*
 * Shows the details of a single unit. onCreateView reads the faction and character ids from the
 * hosting activity's intent, loads the unit and its faction, and fills the name, type,
 * descriptions, images and four vertical lists. The stats list keeps one adapter, whose data the
 * toggle button swaps between the main stats and the ordered full stats. The compare button adds
 * the unit to the shared comparison set and offers a snackbar action that opens CompareUnits. The
 * faction and units fields are set in onCreateView and read by the later clicks.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterExtraInfoUnits;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterStatUnits;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.HelperUtils;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;
import com.squareup.picasso.Picasso;

public class UnitFragment extends Fragment {


    @BindView(R.id.imgLogo)
    protected ImageView imgLogo;

    @BindView(R.id.imgBackground)
    protected ImageView imgBackground;

    @BindView(R.id.imgFaccion)
    protected ImageView imgFaccion;

    @BindView(R.id.txtNombre)
    protected TextView txtNombre;

    @BindView(R.id.txtTipoUnidad)
    protected TextView txtTipoUnidad;

    @BindView(R.id.txtDescripcionCorta)
    protected TextView txtDescripcionCorta;

    @BindView(R.id.txtDescripcionLarga)
    protected TextView txtDescripcionLarga;

    @BindView(R.id.btnEstadisticasCompletas)
    protected ToggleButton btnEstadisticasCompletas;

    @BindView(R.id.recyclerStats)
    protected RecyclerView recyclerStats;

    @BindView(R.id.recyclerHabiliades)
    protected RecyclerView recyclerHabiliades;

    @BindView(R.id.recyclerAtributos)
    protected RecyclerView recyclerAtributos;

    @BindView(R.id.recyclerPuntos)
    protected RecyclerView recyclerPuntos;

    /**
     * Set in onCreateView; the toggle and compare handlers read units, so they depend on the view
     * having been created.
     */
    Faction faction;
    Units units;
    /**
     * Kept so cargarStats can replace the rows of the stats list without building a new adapter.
     */
    AdapterStatUnits adapterStats;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_unit, container, false);


        ButterKnife.bind(this, view);
        // The ids come from the activity's intent, not from getArguments(), so any host must be
        // started with "id_faccion" and "id_personaje" extras.
        String idFaccion = (String) getActivity().getIntent().getExtras().get("id_faccion");
        String idPersonaje = (String) getActivity().getIntent().getExtras().get("id_personaje");

        faction = FactionsHelper.dameInfoFaction(getContext(), idFaccion);
        units = UnitsHelper.dameInfoUnits(getActivity().getApplicationContext(), idFaccion, idPersonaje);

        // cargarDatosUnits writes into the bound views, so it must run after ButterKnife.bind
        // above.
        cargarDatosUnits(units);


        Faction faccion = FactionsHelper.dameInfoFaction(getActivity().getApplicationContext(), idFaccion);

        // The faction logo path is the assets base, the identifier and ".png", with
        // R.drawable.logo as the fallback.
        String path = Global.assets + "/" + faccion.getIdentificador() + ".png";
        Picasso.with(getActivity().getApplicationContext()).load(path).error(R.drawable.logo).into(imgFaccion);

        // The unit type text is the value stored under the "land_unit_group" stat key.
        txtTipoUnidad.setText(units.getValorStats("land_unit_group"));




        MyLog.d("xxxStat" + units.getMainStats().toString());

        // The list starts with the main stats; cargarStats later swaps the data of this same
        // adapter.
        adapterStats = new AdapterStatUnits(getActivity().getApplicationContext(), units.getMainStats(), 0,Const.MODO_INFORMACION);
        this.recyclerStats.setAdapter(adapterStats);
        this.recyclerStats.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));


        // Each extra list gets its own AdapterExtraInfoUnits, built from a UnitsHelper lookup by
        // faction and character id and tagged with a Const.EXTRA_ constant.
        AdapterExtraInfoUnits extraHabilidades = new AdapterExtraInfoUnits(getActivity().getApplicationContext(), UnitsHelper.dameHabilidades(getActivity().getApplicationContext(), idFaccion, idPersonaje), Const.EXTRA_HABILIDADES);
        this.recyclerHabiliades.setAdapter(extraHabilidades);
        this.recyclerHabiliades.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        AdapterExtraInfoUnits extraAtributos = new AdapterExtraInfoUnits(getActivity().getApplicationContext(), UnitsHelper.dameAtributos(getActivity().getApplicationContext(), idFaccion, idPersonaje), Const.EXTRA_ATRIBUTOS);
        this.recyclerAtributos.setAdapter(extraAtributos);
        this.recyclerAtributos.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        AdapterExtraInfoUnits extraPuntos = new AdapterExtraInfoUnits(getActivity().getApplicationContext(), UnitsHelper.damePuntosFuertes(getActivity().getApplicationContext(), idFaccion, idPersonaje), Const.EXTRA_PUNTOS);
        this.recyclerPuntos.setAdapter(extraPuntos);
        this.recyclerPuntos.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));



        return view;
    }



    private void cargarDatosUnits(Units units) {

        // The unit's image name is appended to the assets base as is, with no extension added;
        // unit_card_unknown is shown if loading fails.
        String path = Global.assets + "/" + units.getImagen();
        Picasso.with(getActivity().getApplicationContext()).load(path).error(R.drawable.unit_card_unknown).into(imgLogo);

        String pathFrame = "file:///android_asset/unit_card_frame_plain.png";
        Picasso.with(getActivity().getApplicationContext()).load(pathFrame).into(imgBackground);

        txtNombre.setText(units.getNombre());

        txtDescripcionCorta.setText(units.getDescripcionCorta());
        txtDescripcionLarga.setText(units.getDescripcionLarga());
    }


    @OnClick(R.id.btnEstadisticasCompletas)
    public void onClickEstadisticasCompletas(View v) {
        cargarStats();
    }



    private void  cargarStats() {

        // A ToggleButton flips its checked state before the click callback runs. Checked therefore
        // shows the ordered full stats, and unchecked returns to the main stats.
        if (btnEstadisticasCompletas.isChecked())
        {
            adapterStats.setData(units.getOrderStats());
        }
        else
        {
            adapterStats.setData(units.getMainStats());
        }
    }



    @OnClick(R.id.btnComparar)
    public void onClickComparar(View v) {

        // Adds the unit loaded in onCreateView and stays on this screen, unlike the compare path
        // in UnidadesInfo, which finishes.
        HelperUtils.addCompareUnits(units);

        // getView() is the fragment's root and serves as the snackbar anchor; the action opens
        // CompareUnits with no extras.
        Snackbar snackbar = Snackbar
                .make(getView(), R.string.add_unit, Snackbar.LENGTH_LONG)
                .setAction(R.string.ir_comparaciones, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent iCompare = new Intent(getContext(), CompareUnits.class);
                        startActivity(iCompare);
                    }
                });

        snackbar.show();
    }


    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v) {

    }



}
