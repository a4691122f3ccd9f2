/*
 * Non-instantiable holder whose static block, run once at class load, reads zza.c and constructs a
 * zzkk.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.appdatasearch.zza;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.zzkk;

public final class AppIndex
{
    private AppIndex() {
    }
    
    static {
        Api<Api.ApiOptions.NoOptions> api = zza.c;
        new zzkk();
    }
}
