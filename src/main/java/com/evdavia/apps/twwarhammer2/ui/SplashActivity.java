package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;

public class SplashActivity extends BaseActivityWarhammer {
    /**
     * Delay in milliseconds before leaving the splash: 2000 ms is 2 seconds.
     */
    public static final int TIEMPO_ESPERA = 2000;
    @BindView(R.id.txtInfo)
    protected TextView txtInfo;
    private Handler h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        h = new Handler();
        txtInfo.setVisibility(View.VISIBLE);

        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                //Solo cargamos una faccion para comprobar que hay datos.
                FactionsHelper.dameInfoFaction(getApplicationContext(),"1");
                // The flag is read after the faction lookup above, so keep this order.
                if (Global.cargarInformacion) {
                    Intent i = new Intent(SplashActivity.this, LoadingData.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(SplashActivity.this, MenuActivity.class);
                    startActivity(i);
                }
            }
        }, TIEMPO_ESPERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause closes the splash once the next screen starts, so back never returns
        // to it. Left during the delay, it also drops the pending move to the next screen.
        h.removeCallbacksAndMessages(null);
        finish();
    }
}
