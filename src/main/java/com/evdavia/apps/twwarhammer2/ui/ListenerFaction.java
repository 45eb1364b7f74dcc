/*
 * Callback reporting a faction choice as an action code and a faction code.
 */
package com.evdavia.apps.twwarhammer2.ui;

public interface ListenerFaction {

    void seleccionarFaccion(int accion, String codigoFaccion);
}
