/*
 * Process-wide state kept in static fields, readable and writable from anywhere in the app; values
 * start from the defaults here and live until the process ends.
 */
package com.evdavia.apps.twwarhammer2.utils;

import com.evdavia.apps.twwarhammer2.core.Ejercito;
import com.evdavia.apps.twwarhammer2.core.Units;

import java.util.ArrayList;

public class Global {
    public static String imagenCategoria = null;

    public static int posicion = 0;
    public static long id = 0;
    public static String nombre="";
    public static String idioma = "es";
    public static String assets = "file:///android_asset/";
    public static Ejercito ejercito;
    public static ArrayList<Units> unitsComparar;
    public static boolean cargarInformacion = false;
}
