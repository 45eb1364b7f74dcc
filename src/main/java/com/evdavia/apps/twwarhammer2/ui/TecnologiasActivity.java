/*
 * Shows one technology of a faction: its name, level, description and image, the faction's emblem,
 * and three lists for requirements, effects and unlocks. Each list comes from a tagged text field
 * that tratarInfoTecnologia splits into image and text pairs, and a list that comes out empty has
 * its section hidden. Tapping an entry calls seleccionar, which looks up the technology by the
 * entry's text and replaces this screen with a new one for it.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.ElementTecnologia;
import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.core.Tecnologias;
import com.evdavia.apps.twwarhammer2.ui.Adapter.AdapterInfoTecnologia;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.TecnologiasHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class TecnologiasActivity extends BaseActivityWarhammer implements ListenerGeneric {
    @BindView(R.id.txtNombre)
    protected TextView txtNombre;
    @BindView(R.id.txtNivel)
    protected TextView txtNivel;
    @BindView(R.id.imgTecnologia)
    protected ImageView imgTecnologia;
    @BindView(R.id.txtDescripcion)
    protected TextView txtDescripcion;
    @BindView(R.id.recyclerRequisitos)
    protected RecyclerView recyclerRequisitos;
    @BindView(R.id.recyclerEfectos)
    protected RecyclerView recyclerEfectos;
    @BindView(R.id.recyclerDesbloqueos)
    protected RecyclerView recyclerDesbloqueos;
    @BindView(R.id.layoutRequisitos)
    protected LinearLayout layoutRequisitos;
    @BindView(R.id.layoutEfectos)
    protected LinearLayout layoutEfectos;
    @BindView(R.id.layoutDesbloqueos)
    protected LinearLayout layoutDesbloqueos;
    @BindView(R.id.imgFaccion)
    protected ImageView imgFaccion;

    protected Faction faction;

    private String idFaccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tecnologias);
        ButterKnife.bind(this);

        // Both extras must be Strings; the technology is looked up by faction id and technology id
        // together.
        idFaccion = (String) getIntent().getExtras().get("id_faccion");
        String idTecnologia = (String) getIntent().getExtras().get("id_tecnologia");

        Tecnologias tecnologia = TecnologiasHelper.dameInfoTecnologia(getApplicationContext(), idFaccion, idTecnologia);
        MyLog.d("Info Tec:" + tecnologia.toString());

        Faction faction = FactionsHelper.dameInfoFaction(getApplicationContext(), idFaccion);
        // The emblem path is Global.assets plus the faction's identifier and ".png"; Picasso shows
        // the logo drawable if loading fails.
        String path = Global.assets + "/" + faction.getIdentificador() + ".png";
        Picasso.with(getApplicationContext()).load(path).error(R.drawable.logo).into(imgFaccion);

        // The technology's image field is a path relative to Global.assets.
        String pathTecnologia = Global.assets + "/" + tecnologia.getImagen();
        Picasso.with(getApplicationContext()).load(pathTecnologia).error(R.drawable.logo).into(imgTecnologia);

        txtNombre.setText(tecnologia.getNombre());
        txtNivel.setText(tecnologia.getNivel());
        txtDescripcion.setText(tecnologia.getDescripcion());

        // Each of the three adapters gets its own int (0 here, then 1 and 2) with its parsed
        // elements; the field is parsed again below only to check whether it is empty.
        AdapterInfoTecnologia adapterRequisitos = new AdapterInfoTecnologia(this, getApplicationContext(), faction, 0, tratarInfoTecnologia(tecnologia.getRequisitos()));
        recyclerRequisitos.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerRequisitos.setAdapter(adapterRequisitos);
        recyclerRequisitos.setFocusable(false);
        // A section with no parsed elements is hidden as a whole, heading included, though its
        // adapter is still set.
        if (tratarInfoTecnologia(tecnologia.getRequisitos()).size() == 0) {
            layoutRequisitos.setVisibility(View.GONE);
        }

        AdapterInfoTecnologia adapterEfectos = new AdapterInfoTecnologia(this, getApplicationContext(), faction, 1, tratarInfoTecnologia(tecnologia.getEfectos()));
        recyclerEfectos.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerEfectos.setAdapter(adapterEfectos);
        recyclerEfectos.setFocusable(false);
        if (tratarInfoTecnologia(tecnologia.getEfectos()).size() == 0) {
            layoutEfectos.setVisibility(View.GONE);
        }

        AdapterInfoTecnologia adapterDesbloqueos = new AdapterInfoTecnologia(this, getApplicationContext(), faction, 2, tratarInfoTecnologia(tecnologia.getDesbloqueo()));
        recyclerDesbloqueos.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerDesbloqueos.setAdapter(adapterDesbloqueos);
        recyclerDesbloqueos.setFocusable(false);
        if (tratarInfoTecnologia(tecnologia.getDesbloqueo()).size() == 0) {
            layoutDesbloqueos.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty list for null input. For
     * "[imagen]a.png[nombre]Foo[el][imagen]b.png[nombre]Bar", splitting on [el] gives two pieces,
     * and splitting each on [nombre] gives ("a.png","Foo") and ("b.png","Bar"). A piece without
     * [nombre] yields one part and is skipped, so stray text or a trailing separator adds nothing.
     */
    private ArrayList<ElementTecnologia> tratarInfoTecnologia(String info) {
        ArrayList<ElementTecnologia> es = new ArrayList<>();
        if (info != null) {
            //Cada elemento va separado por [el] y tiene la forma [imagen]imagen[nombre]texto.
            MyLog.d("att:" + info);
            String[] elementos = info.split(Pattern.quote("[el]"));
            for (int i = 0; i < elementos.length; i++) {
                MyLog.d("-->" + elementos[i]);
                elementos[i] = elementos[i].replace("[el]", "");
                MyLog.d("-->" + elementos[i]);
                String[] partes = elementos[i].split(Pattern.quote("[nombre]"));
                if (partes.length > 1) {
                    // Only the [imagen] tag is removed from the first part, and any text after a
                    // second [nombre] lands in partes[2] and is dropped.
                    String imagen = partes[0].replace("[imagen]", "");
                    String texto = partes[1].replace("[nombre]", "");
                    es.add(new ElementTecnologia(imagen, texto));
                }
            }
        }
        return es;
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v) {
        finish();
    }

    @Override
    public void seleccionar(int posicion, String valor) {
        // valor is the tapped element's text, which the helper resolves to a technology id within
        // the same faction.
        String idTecnologia = TecnologiasHelper.dameIdTecnologia(getApplicationContext(), idFaccion, valor);
        Intent i = new Intent(TecnologiasActivity.this, TecnologiasActivity.class);
        i.putExtra("id_faccion", idFaccion);
        i.putExtra("id_tecnologia", idTecnologia);
        startActivity(i);
        // Finishing replaces this screen, so back leads to whatever opened the first technology
        // instead of stepping through each one viewed.
        finish();
    }
}
