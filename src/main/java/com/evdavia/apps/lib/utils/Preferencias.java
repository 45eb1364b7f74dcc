/*
 * Holds one row of data for a preferences list: a name, a display text, an on/off flag, an
 * explanation, and an optional value whose presence is flagged by tieneValor. The object only
 * stores what it is given. Every setter returns the same instance so calls can be chained, e.g.
 * new Preferencias(true, "x").setTexto("t").setValor("3").
 */
package com.evdavia.apps.lib.utils;

/**
 * Clase que actuara de POJOS con el listview de las preferencias
 */

public class Preferencias {

    private String nombre;
    private String texto;
    private boolean activa;
    private String explicacion;
    private boolean tieneValor;
    private String valor;

    /**
     * Constructor basico
     */
    public Preferencias(boolean activa, String nombre) {
        this.activa = activa;
        this.nombre = nombre;
    }

    /**
     * Constructor completo
     */
    public Preferencias(String nombre, boolean activa, String  texto, boolean tieneValor, String valor, String explicacion) {
        this.activa = activa;
        this.explicacion = explicacion;
        this.texto = texto;
        this.nombre = nombre;
        this.tieneValor = tieneValor;
        this.valor = valor;
    }

    public String getTexto() {
        return texto;
    }

    public Preferencias setTexto(String texto) {
        this.texto = texto;
        return this;
    }

    public boolean isActiva() {
        return activa;
    }

    public Preferencias setActiva(boolean activa) {
        this.activa = activa;
        return this;
    }

    public String getExplicacion() {
        return explicacion;
    }

    public Preferencias setExplicacion(String explicacion) {
        this.explicacion = explicacion;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public Preferencias setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public boolean isTieneValor() {
        return tieneValor;
    }

    public Preferencias setTieneValor(boolean tieneValor) {
        this.tieneValor = tieneValor;
        return this;
    }

    public String getValor() {
        return valor;
    }

    public Preferencias setValor(String valor) {
        this.valor = valor;
        return this;
    }
}
