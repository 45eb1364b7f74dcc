/*
 * Shows an army built for one faction, with its logo, name, unit grid, summary stats, cost and
 * upkeep. From here the user can name, save, delete or reload armies. The army comes from the
 * shared Global.ejercito, and the faction id plus an optional saved name and id arrive as intent
 * extras. Saving writes the army row and then replaces its unit rows through two content
 * providers, and deleting removes both. Going back hands the army to EjercitoCreate through
 * Global.ejercito again.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEjercito;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEjercitoUnidades;
import com.evdavia.apps.twwarhammer2.core.Ejercito;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.GruposUnidades;
import com.evdavia.apps.twwarhammer2.core.Units;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterEjercito;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterStatUnits;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.HelperUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetalleEjercitoCreate extends BaseActivityWarhammer implements ListenerEjercito {

    @BindView(R.id.gral) protected LinearLayout gral;
    @BindView(R.id.linearLayout_focus) protected LinearLayout linearLayout_focus;

    @BindView(R.id.imgLogo) protected ImageView imgLogo;
    @BindView(R.id.txtNombre) protected TextView txtNombre;
    @BindView(R.id.recyclerEjercito) protected RecyclerView recyclerEjercito;
    @BindView(R.id.txtNumeroUnidades) protected TextView txtNumeroUnidades;
    @BindView(R.id.txtCoste) protected TextView txtCoste;
    @BindView(R.id.txtMantenimiento) protected TextView txtMantenimiento;
    @BindView(R.id.recyclerStats) protected RecyclerView recyclerStats;
    @BindView(R.id.txtNombreEjercito) protected EditText txtNombreEjercito;

    private String idFaccion;
    protected ArrayList<GruposUnidades> gruposUnidades;
    protected AdapterStatUnits adapterStats;
    private Ejercito ejercito;

    private int maximoUnidades = 20;

    /**
     * -1 marks an army that is not yet stored. onClickGuardar inserts while it is -1 and updates
     * otherwise, and the id it takes after an insert turns later saves on this screen into
     * updates.
     */
    private int idEjercito = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_ejercito_create);

        ButterKnife.bind(this);

        // The intent must carry extras with "id_faccion"; getExtras returning null would throw a
        // NullPointerException here.
        idFaccion = (String) getIntent().getExtras().get("id_faccion");
        Faction faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);
        // The logo path is the asset base in Global.assets plus the faction identifier and ".png";
        // if Picasso cannot load it, R.drawable.logo is shown instead.
        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        Picasso.with(getApplicationContext()).load(path).error(R.drawable.logo).into(imgLogo);
        txtNombre.setText(faction.getNombre());

        // A "NOMBRE" extra marks a saved army, and "id_ejercito" must then be present as an
        // Integer, because unboxing a missing value throws. Without it the name field starts with
        // the faction name and idEjercito stays -1.
        if (getIntent().getExtras().get("NOMBRE") != null) {
            txtNombreEjercito.setText((String) getIntent().getExtras().get("NOMBRE"));
            idEjercito = (Integer) getIntent().getExtras().get("id_ejercito");
        }else{
            txtNombreEjercito.setText(faction.getNombre());
        }

        // Global.ejercito must be non-null when this screen opens, since getUnidades is called on
        // it right below.
        this.ejercito = Global.ejercito;

        AdapterEjercito adapterEjercito = new AdapterEjercito(this, getApplicationContext(), faction, this.ejercito.getUnidades(), false, false);
        recyclerEjercito.setLayoutManager(new GridLayoutManager(getApplicationContext(), HelperUtils.dameColumnas(this, 6)));
        recyclerEjercito.setAdapter(adapterEjercito);

        // With no units, the stats list gets no adapter and the count, cost and upkeep views keep
        // their layout text.
        if (this.ejercito.getUnidades().size() > 0){
            adapterStats = new AdapterStatUnits(getApplicationContext(), this.ejercito.getMainStats(), 0, Const.MODO_INFORMACION);
            recyclerStats.setAdapter(adapterStats);
            recyclerStats.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

            int numeroUnidades = this.ejercito.getUnidades().size();
            // For 3 units this shows the unidades string followed directly by "3"; the code adds
            // no separator.
            txtNumeroUnidades.setText(getApplicationContext().getString(R.string.unidades) + String.valueOf(numeroUnidades));
            txtCoste.setText(String.valueOf(this.ejercito.dameCosteEjercito()));
            txtMantenimiento.setText(String.valueOf(this.ejercito.dameMantenimientoEjercito()));
        }

        // Initial focus goes to linearLayout_focus, so neither the stats list nor the name field
        // starts focused.
        recyclerStats.setFocusable(false);
        linearLayout_focus.setFocusable(true);
        linearLayout_focus.requestFocus();
    }

    @OnClick(R.id.btnCargar)
    public void onClickCargar(){
        Intent i = new Intent(this, SeleccionarCargarEjercito.class);
        i.putExtra("id_faccion", idFaccion);
        startActivity(i);
    }

    @OnClick(R.id.btnBorrar)
    public void onClickBorrar(View v){

        // Rows are matched by numeric id. If the army was never saved, the clause is "_id = -1"
        // and the unit delete below uses "id_ejercito = -1".
        String where = "_id = " + String.valueOf(idEjercito);
        this.getContentResolver().delete(ContentProviderEjercito.CONTENT_URI, where, null);

        this.getContentResolver().delete(ContentProviderEjercitoUnidades.CONTENT_URI, "id_ejercito = " + idEjercito, null);

        Toast.makeText(getApplicationContext(), R.string.ejercito_borrado, Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @OnClick(R.id.btnGuardar)
    public void onClickGuardar(View v){

        boolean insertar = true;
        String nombreEjercito = txtNombreEjercito.getText().toString();

        String where = "_id = " + String.valueOf(idEjercito);

        ContentValues valuesEjercito = new ContentValues();

        // A known id is also put in the values, so the update writes the same _id it filters on.
        if (idEjercito != -1){
            insertar = false;
            valuesEjercito.put("_id", idEjercito);
        }

        valuesEjercito.put("id_faccion", idFaccion);
        valuesEjercito.put("nombre", nombreEjercito);

        if (insertar){
            this.getContentResolver().insert(ContentProviderEjercito.CONTENT_URI, valuesEjercito);
            // The new id is read from Global.id, not from the Uri that insert returns, and the
            // unit rows below are keyed by it.
            idEjercito = (int) Global.id;
        }else{
            this.getContentResolver().update(ContentProviderEjercito.CONTENT_URI, valuesEjercito, where, null);
        }

        // Existing unit rows are deleted and every current unit is inserted again, so the stored
        // set matches the list exactly; a unit listed twice gets two rows.
        this.getContentResolver().delete(ContentProviderEjercitoUnidades.CONTENT_URI, "id_ejercito = " + idEjercito, null);

        ArrayList<Units> unidades = ejercito.getUnidades();

        for (Units unit : unidades){
            ContentValues valuesUnidad = new ContentValues();
            valuesUnidad.put("id_ejercito", idEjercito);
            valuesUnidad.put("id_faccion", unit.getIdFaccion());
            valuesUnidad.put("id_unidad", unit.getIdPersonaje());

            this.getContentResolver().insert(ContentProviderEjercitoUnidades.CONTENT_URI, valuesUnidad);
        }

        // The Snackbar action runs onClickCargar, which opens the saved-army picker for this
        // faction; the screen itself stays open after saving.
        Snackbar snackbar = Snackbar.make(gral, R.string.ejercito_guardado, Snackbar.LENGTH_LONG)
                .setAction(R.string.ejercito_guardado, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickCargar();
                    }
                });

        snackbar.show();
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v){
        // The army is written back to Global.ejercito before EjercitoCreate starts, which is how
        // it reaches that screen, and ACCION_CARGAR goes along under "ACCION".
        Global.ejercito = this.ejercito;
        Intent i = new Intent(this, EjercitoCreate.class);
        i.putExtra("id_faccion", idFaccion);
        i.putExtra("ACCION", Const.ACCION_CARGAR);
        startActivity(i);
        this.finish();
    }

    @Override
    public void addUnit(Units units, RecyclerView recyclerView) {

    }

    @Override
    public void removeUnit(Units units, RecyclerView recyclerView) {
        // Opens DialogUnit with the unit's faction and character ids under "id_faccion" and
        // "id_personaje"; the unit is not taken out of the army here.
        Intent i = new Intent(this, DialogUnit.class);
        i.putExtra("id_faccion", units.getIdFaccion());
        i.putExtra("id_personaje", units.getIdPersonaje());
        startActivity(i);
    }

    @Override
    public void onLongClickSeleccionarCard(String faccion, String unidad) {

    }
}
