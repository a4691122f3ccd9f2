/*
 * Holds one process-wide list of change listeners and calls onChanged on each non-null one, in
 * list order. Notification and removal share the instance lock, so another thread cannot remove a
 * listener in the middle of a notification pass.
 */
package com.amap.api.mapcore2d;

import java.util.ArrayList;
import java.util.Iterator;

class ListenerRegistry {

    public interface Listener {
        void onChanged();
    }

    private ArrayList<Listener> listeners = new ArrayList<Listener>();

    private static ListenerRegistry instance = new ListenerRegistry();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public synchronized void notifyListeners() {
        Iterator<Listener> it = listeners.iterator();
        while (it.hasNext()) {
            Listener l = it.next();
            if (l != null) {
                l.onChanged();
            }
        }
    }

    public synchronized void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
