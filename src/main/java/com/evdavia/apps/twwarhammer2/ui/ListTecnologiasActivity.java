/*
 * Shows one faction's technologies. onCreate reads the faction id from the launching intent, loads
 * that faction to fill the header image and name, and fills a vertical list with the faction's
 * technologies through an adapter that reports taps back through ListenerCard. A tap opens
 * TecnologiasActivity with the same faction id plus the chosen technology's identifier; long taps
 * and removals do nothing here.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Tecnologias;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterTecnologias;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.TecnologiasHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ListTecnologiasActivity extends AppCompatActivity implements ListenerCard {

    @BindView(R.id.recyclerTecnologias)
    protected RecyclerView recyclerTecnologias;

    @BindView(R.id.imgFaccion)
    protected ImageView imgFaccion;

    @BindView(R.id.txtNombre)
    protected TextView txtNombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_tecnologias);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        // The launching intent must carry an "id_faccion" extra. It is cast to String and used for
        // both the faction lookup and its technology list.
        String idFaccion = (String) getIntent().getExtras().get("id_faccion");

        Faction faccion = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);
        // The image address is the assets base joined with the faction's identifier plus .png, so
        // an identifier abc gives Global.assets + "/abc.png". If loading fails, the app logo is
        // shown instead.
        String url = Global.assets + "/" + faccion.getIdentificador() + ".png";
        Picasso.with(getApplicationContext()).load(url).error(R.drawable.logo).into(imgFaccion);

        txtNombre.setText(faccion.getNombre());

        ArrayList<Tecnologias> tecInt = TecnologiasHelper.dameTecnologias(getApplicationContext(), idFaccion);
        // This activity is passed as the ListenerCard, so card taps on the list come back to the
        // methods below.
        AdapterTecnologias adapterTecnologias = new AdapterTecnologias(this, getApplicationContext(), faccion, tecInt, 0);
        recyclerTecnologias.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerTecnologias.setAdapter(adapterTecnologias);
        recyclerTecnologias.setFocusable(false);
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view) {
        finish();
    }

    /**
     * Opens the detail screen using the same extra keys this activity reads, so the next screen
     * gets both the faction and the technology; origin is not used.
     */
    @Override
    public void onClickSeleccionarCard(Class origin, String idFaccion, String identificador) {
        MyLog.d("Seleccionado:" + idFaccion + ", " + identificador);
        Intent i = new Intent(this, TecnologiasActivity.class);
        i.putExtra("id_faccion", idFaccion);
        i.putExtra("id_tecnologia", identificador);
        startActivity(i);
    }

    @Override
    public void onLongClickSeleccionarCard(Class origin, String idFaccion, String identificador) {

    }

    @Override
    public void onClickRemoveCard(Class origin, String idFaccion, String identificador, int position) {

    }
}
