/*
 * Shows the map picture, which Picasso loads from the assets path, and closes on the back button.
 * ButterKnife binds the image view and the click handler once the layout is set.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.squareup.picasso.Picasso;

/**
 * Shows the map image from the assets.
 */
public class MapaActivity extends BaseActivityWarhammer {

    @BindView(R.id.mapa)
    protected ImageView mapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);
        // Must come after setContentView, because it looks the views up in the layout just set.
        ButterKnife.bind(this);

        String path = Global.assets + "/mapa.png";
        // No error image is given, so if the file fails to load the view stays empty.
        Picasso.with(getApplicationContext()).load(path).into(mapa);
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view) {
        finish();
    }
}
