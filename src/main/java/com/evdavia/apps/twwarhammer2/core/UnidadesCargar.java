/*
 * Holds three string identifiers, idEjercito, idFaccion and idUnidad, either passed together to
 * the full constructor or set one at a time. The no-argument constructor leaves all three null,
 * and each setter returns this so that calls can be chained.
 */
package com.evdavia.apps.twwarhammer2.core;

public class UnidadesCargar {
    private String idEjercito;
    private String idFaccion;
    private String idUnidad;

    public UnidadesCargar() {
    }

    public UnidadesCargar(String idEjercito, String idFaccion, String idUnidad) {
        this.idEjercito = idEjercito;
        this.idFaccion = idFaccion;
        this.idUnidad = idUnidad;
    }

    public String getIdEjercito() {
        return idEjercito;
    }

    public UnidadesCargar setIdEjercito(String idEjercito) {
        this.idEjercito = idEjercito;
        return this;
    }

    public String getIdFaccion() {
        return idFaccion;
    }

    public UnidadesCargar setIdFaccion(String idFaccion) {
        this.idFaccion = idFaccion;
        return this;
    }

    public String getIdUnidad() {
        return idUnidad;
    }

    public UnidadesCargar setIdUnidad(String idUnidad) {
        this.idUnidad = idUnidad;
        return this;
    }
}
