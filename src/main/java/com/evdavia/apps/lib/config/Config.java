package com.evdavia.apps.lib.config;

/**
 * Configuracion de la libreria
 * Se deben poner aqui las propiedades a usar por la libreria
 */
public class Config {
    /**
     * Mutable static flag, true by default, that any code can change at runtime.
     */
    public static boolean mostrarLog = true;
}
