/*
 * Empty class whose static initializer builds and discards one instance.
 */
package com.google.android.gms.clearcut;

public class zza {
    static {
        new zza();
    }

    protected zza() {
    }
}
