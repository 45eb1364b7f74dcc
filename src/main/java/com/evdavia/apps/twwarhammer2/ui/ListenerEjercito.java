/*
 * Callbacks for adding or removing a unit against a given list view, plus a long tap naming the
 * faction and the identifier.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.v7.widget.RecyclerView;

import com.evdavia.apps.twwarhammer2.core.Units;

public interface ListenerEjercito {

    void addUnit(Units unit, RecyclerView component);
    void removeUnit(Units unit, RecyclerView component);

    void onLongClickSeleccionarCard(String idFaccion, String identificador);
}
