/*
 * Shows the help screen from activity_ayuda and closes it when its back button is tapped.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.os.Bundle;
import android.view.View;

import com.evdavia.apps.twwarhammer2.R;

/**
 * Shows the app's help; the layout holds the texts.
 */
public class HelperActivity extends BaseActivityWarhammer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayuda);
        // finish() returns to the screen that opened the help and sets no result.
        findViewById(R.id.btnVolver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
