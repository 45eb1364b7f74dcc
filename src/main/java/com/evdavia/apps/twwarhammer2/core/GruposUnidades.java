/*
 * Pairs a name with a list of Units. The list reference passed in or set is stored as is, not
 * copied, so changes made through the caller's list show up here and the other way round.
 */
package com.evdavia.apps.twwarhammer2.core;

import java.util.ArrayList;

public class GruposUnidades {

    protected String nombre;
    protected ArrayList<Units> unidades;

    public GruposUnidades(String nombre, ArrayList<Units> unidades) {
        this.nombre = nombre;
        this.unidades = unidades;
    }

    public String getNombre() {
        return nombre;
    }

    public GruposUnidades setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public ArrayList<Units> getUnidades() {
        return unidades;
    }

    public GruposUnidades setUnidades(ArrayList<Units> unidades) {
        this.unidades = unidades;
        return this;
    }
}
