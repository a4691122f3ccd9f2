/*
 * Listener that receives one event carrying any number of untyped objects.
 */
package com.app.jdt.interfaces;

public interface ISimpleObjectListener {

    void onEvent(Object... objects);
}
