/*
 * Holds an image reference and a text as two plain strings. Each setter returns the same instance,
 * so values can be chained after the no-argument constructor.
 */
package com.evdavia.apps.twwarhammer2.core;

public class ElementTecnologia {

    private String imagen;
    private String texto;

    public ElementTecnologia() {

    }

    public ElementTecnologia(String imagen, String texto) {
        this.imagen = imagen;
        this.texto = texto;
    }

    public String getImagen() {
        return imagen;
    }

    public ElementTecnologia setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public String getTexto() {
        return texto;
    }

    public ElementTecnologia setTexto(String texto) {
        this.texto = texto;
        return this;
    }
}
