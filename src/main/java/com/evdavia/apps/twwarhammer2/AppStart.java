/*
 * Application entry point that runs once per process. It installs a default font for inflated
 * views, then picks one of five languages from the device locale and writes the matching labels
 * and stat keys into static fields of Const and Global for the rest of the app to read. Any
 * language other than es, de, it, fr and ru gets the English set.
 */
package com.evdavia.apps.twwarhammer2;

import android.app.Application;
import android.content.Context;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.Global;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Esta clase se ejecutará al arranque de la app, sirve como entrada a la app
 */

public class AppStart extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        // The font path is relative to the app's assets folder; the fontPath attribute lets a
        // single view name another font.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/CaslonAntique.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // Every branch below replaces this display name with a two-letter code, and that code is
        // the value logged at the end.
        Global.idioma = Locale.getDefault().getDisplayLanguage();
        MyLog.d("ID:"+BuildConfig.APPLICATION_ID);

        // getLanguage gives only the language code, so a device set to Spanish (Mexico) still
        // matches "es", while Portuguese falls through to English.
        if (Locale.getDefault().getLanguage().equals("es")) {
            Global.idioma = "es";
            Const.CLASE_SENOR = "Señor";
            Const.CLASE_HEROE = "Héroe";
            Const.ST_MANTENIMIENTO = "coste_de_mantenimiento";
            Const.ST_COSTE = "coste_de_reclutamiento";
        } else
        if (Locale.getDefault().getLanguage().equals("de")) {
            Global.idioma = "de";
            Const.CLASE_SENOR = "Kommandant";
            Const.CLASE_HEROE = "Held";
            Const.ST_COSTE = "rekrutierungskosten";
            Const.ST_MANTENIMIENTO = "unterhaltskosten";
        } else
        if (Locale.getDefault().getLanguage().equals("it")) {
            Global.idioma = "it";
            Const.CLASE_SENOR = "Lord";
            Const.CLASE_HEROE = "Eroe";
            Const.ST_COSTE = "costo_di_reclutamento";
            Const.ST_MANTENIMIENTO = "costi_di_mantenimento";
        } else
        if (Locale.getDefault().getLanguage().equals("fr")) {
            Global.idioma = "fr";
            Const.CLASE_SENOR = "Seigneur";
            Const.CLASE_HEROE = "Héros";
            Const.ST_COSTE = "coût_de_recrutement";
            Const.ST_MANTENIMIENTO = "coût_dentretien";
        } else
        if (Locale.getDefault().getLanguage().equals("ru")) {
            Global.idioma = "ru";
            Const.CLASE_SENOR = "Лорд";
            Const.CLASE_HEROE = "Герой";
            Const.ST_COSTE = "Цена_найма";
            Const.ST_MANTENIMIENTO = "Цена_содержания";
        } else
        {
            Global.idioma = "en";
            Const.CLASE_SENOR = "Lord";
            Const.CLASE_HEROE = "Hero";
            Const.ST_COSTE = "recruitment_cost";
            Const.ST_MANTENIMIENTO = "upkeep_cost";
    }
        // Appends "i" to whatever Global.assets already holds; since onCreate runs once per
        // process, it is added once per launch.
        Global.assets = Global.assets+"i";

        MyLog.d("Idioma:"+Global.idioma);



    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Views inflated through this wrapped context get the font configured in onCreate.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
