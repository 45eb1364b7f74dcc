package com.evdavia.apps.lib.utils;

/**
 * Constante para almacenar valores iguales o que necesitemos para guardar algun valor por defecto
 */

public class ConstLib {
    // Constantes de si y no
    public static final String  SI = "S";
    /**
     * These are one-letter strings, so compare them with equals(), never with ==.
     */
    public static final String NO = "N";
}
