/*
 * Callback asking the host to remove the item at a list position.
 */
package com.evdavia.apps.twwarhammer2.ui;

public interface ListenerCompare {

    void eliminarItem(int position);
}
