/*
 * Screen-layout and comparison helpers: one works out how many card columns fit the window, the
 * other appends a unit to the shared comparison list in Global, creating that list on first use.
 */
package com.evdavia.apps.twwarhammer2.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.core.Units;

import java.util.ArrayList;

public class HelperUtils {
    /**
     * Columnas que caben en pantalla, limitadas a max (0 = sin límite).
     */
    public static int dameColumnas(Activity act, int max) {
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int columnas = width
                / (int) act.getResources().getDimension(R.dimen.card_width);
        // One column is dropped from the fit; e.g. 1080 px over 200 px cards gives 5, then 4, and
        // max 3 returns 3 while max 0 or 6 returns 4.
        --columnas;

        return max == 0 || max >= columnas ? columnas : max;
    }

    public static void addCompareUnits(Units unit) {
        if (Global.unitsComparar == null) {
            Global.unitsComparar = new ArrayList<Units>();
        }
        Global.unitsComparar.add(unit);
    }
}
