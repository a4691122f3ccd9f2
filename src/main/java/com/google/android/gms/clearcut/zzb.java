/*
 * Registers the clearcut logging API: a client key a and a builder b that turns connection
 * settings into a zzlw client, which the static block combines under the name
 * "ClearcutLogger.API". It also declares zzb_2, the byte-supplier type of LogEventParcelable
 * fields f and g.
 */
package com.google.android.gms.clearcut;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zzlv;
import com.google.android.gms.internal.zzlw;

public final class zzb {
    public static final Api.zzc<zzlw> a = new Api.zzc<>();
    public static final Api.zza<zzlw, Api.ApiOptions.NoOptions> b = new Api.zza() {
        @Override
        public Api.zzb a(Context context, Looper looper, zzf settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            // Bridges the generic signature by casting options to NoOptions, so any other options
            // type throws ClassCastException.
            return this.a(context, looper, settings, (Api.ApiOptions.NoOptions)options, callbacks, listener);
        }

        public zzlw a(Context context, Looper looper, zzf settings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
            return new zzlw(context, looper, settings, callbacks, listener);
        }
    };

    static {
        new Api<>("ClearcutLogger.API", b, a);
        new zzlv();
    }

    public class zza {
    }

    public static class zzc {
    }

    public interface zzb_2 {
        byte[] a();
    }
}
