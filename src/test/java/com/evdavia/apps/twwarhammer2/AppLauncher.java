package com.evdavia.apps.twwarhammer2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.core.Faction;
import com.evdavia.apps.twwarhammer2.ui.MenuActivity;
import com.evdavia.apps.twwarhammer2.utils.FactionsHelper;
import com.evdavia.apps.twwarhammer2.utils.Global;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start of the README: Robolectric hosts the app, which starts from its launcher activity,
 * loads its data from the data server (system property twwarhammer2.server) and shows the menu,
 * whose texts are printed, with the factions it loaded. Not a test: Surefire runs it only when
 * asked with -Dtest=AppLauncher#start (or #startSpanish, on a device whose language is Spanish).
 */
public class AppLauncher extends ConDatos {

    @Override
    protected void usarServidor() {
    }

    @Test
    public void start() throws Exception {
        MenuActivity menu = arrancar();
        System.out.println("Screen: " + menu.getClass().getSimpleName());
        imprimir(menu.getWindow().getDecorView());
        System.out.print("Data loaded (" + Global.idioma + "), factions:");
        for (Faction faction : FactionsHelper.dameFacciones(menu)) {
            System.out.print(" [" + faction.getNombre() + "]");
        }
        System.out.println();
    }

    @Test
    @Config(qualifiers = "es")
    public void startSpanish() throws Exception {
        start();
    }

    private static void imprimir(View v) {
        if (v instanceof TextView && v.isShown()) {
            System.out.println("  [" + ((TextView) v).getText() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                imprimir(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
