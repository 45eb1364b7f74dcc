/*
 * Sets the unit-info layout and binds the back button to finish. It constructs a UnitFragment with
 * the intent extras as arguments, although UnitFragment itself reads its ids from this activity's
 * intent.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;

public class UnitInfo extends BaseActivityWarhammer {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_info);
        ButterKnife.bind(this);

        UnitFragment unit = new UnitFragment();
        unit.setArguments(getIntent().getExtras());
    }


    @OnClick(R.id.btnVolver)
    public void onClickVolver(View v) {
        finish();
    }


}
