package com.evdavia.apps.lib.base;

import android.app.Application;

import com.evdavia.apps.lib.utils.MyLog;

/**
 * Esta clase se ejecutará al arranque de la app, sirve como entrada a la app
 */
public class AppStart extends Application {

    @Override
    public void onCreate() {
        // Let the framework finish setting up the Application before anything else runs.
        super.onCreate();
        MyLog.d("Inicio de la aplicación");
    }
}
