/*
 * Abstract base over a LifecycleDelegate type whose constructor builds an anonymous zzf subclass.
 */
package com.google.android.gms.dynamic;

public abstract class zza<T extends LifecycleDelegate> {

    interface zza_2 {
    }

    public zza() {
        new zzf<T>() {
        };
    }

}
