/*
 * Callback reporting a selection by list position and id.
 */
package com.evdavia.apps.twwarhammer2.ui;

public interface ListenerGeneric {

    void seleccionar(int position, String id);
}
