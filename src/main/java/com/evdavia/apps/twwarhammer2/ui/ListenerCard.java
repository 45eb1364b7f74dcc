/*
 * Callbacks a card list raises on tap, long tap and removal, carrying the faction id, the card
 * identifier and, for removal, the position.
 */
package com.evdavia.apps.twwarhammer2.ui;

public interface ListenerCard {

    void onClickSeleccionarCard(Class origin, String idFaccion, String identificador);
    void onLongClickSeleccionarCard(Class origin, String idFaccion, String identificador);
    void onClickRemoveCard(Class origin, String idFaccion, String identificador, int position);
}
