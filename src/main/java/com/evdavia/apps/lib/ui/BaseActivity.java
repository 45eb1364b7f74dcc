package com.evdavia.apps.lib.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Clase base de la que heredaran todos los activities
 */

public class BaseActivity extends AppCompatActivity {
}
