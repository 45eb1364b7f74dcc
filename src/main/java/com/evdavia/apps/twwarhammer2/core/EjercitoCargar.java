/*
 * Plain holder for a saved army's id, faction id and name, with chained setters. It does no
 * loading or saving itself.
 */
package com.evdavia.apps.twwarhammer2.core;

public class EjercitoCargar
{
    private int id;
    private String idFaccion;
    private String nombre;

    public EjercitoCargar() {
    }

    /**
     * Fills all three fields at once, while the empty constructor leaves id at 0 and both strings
     * null.
     */
    public EjercitoCargar(int id, String idFaccion, String nombre)
    {
        this.id = id;
        this.idFaccion = idFaccion;
        this.nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public EjercitoCargar setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaccion() {
        return idFaccion;
    }

    public EjercitoCargar setIdFaccion(String idFaccion) {
        this.idFaccion = idFaccion;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public EjercitoCargar setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }
}
