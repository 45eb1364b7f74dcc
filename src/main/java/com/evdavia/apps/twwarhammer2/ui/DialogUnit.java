/*
 * Opens a window without a title bar that shows the activity_dialog_unit layout, and closes itself
 * when the back button is pressed. It builds a UnitFragment and gives it this activity's intent
 * extras, such as the faction and character ids that DetalleEjercitoCreate sends.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;

public class DialogUnit extends BaseActivityWarhammer {

    @BindView(R.id.btnCerrar) protected Button btnCerrar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog_unit);

        ButterKnife.bind(this);

        UnitFragment unit = new UnitFragment();
        unit.setArguments(getIntent().getExtras());
    }

    @OnClick(R.id.btnVolver)
    public void onClickCerrar(View v){
        this.finish();
    }
}
