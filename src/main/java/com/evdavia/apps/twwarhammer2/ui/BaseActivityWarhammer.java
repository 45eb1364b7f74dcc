/*
 * Base activity for the app's screens. It wraps the incoming context with Calligraphy before the
 * framework attaches it, so every subclass inherits that wrapping.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivityWarhammer extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
