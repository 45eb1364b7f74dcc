package com.evdavia.apps.lib.utils;

import android.util.Log;

import com.evdavia.apps.lib.config.Config;

/**
 * Debug log of the library, switched on and off by Config.mostrarLog.
 */
public class MyLog {
    private static final String TAG = "MyLog";

    public static void d(String msg) {
        if (Config.mostrarLog) {
            Log.d(TAG, msg);
        }
    }
}
