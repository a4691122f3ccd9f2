/*
 * Serializes and deserializes LogEventParcelable in the safeparcel field format: each field is
 * written under a numeric id, and reading loops over headers and dispatches on that id. Writing
 * and reading must agree on the ids: 1 source id, 2 logger context, 3 payload, 4 event ids.
 * Changing an id on one side breaks reading of parcels written by the other.
 */
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.playlog.internal.PlayLoggerContext;

public class zzd implements Parcelable.Creator {
    static void a(LogEventParcelable parcelable, Parcel parcel, int flags) {
        // Returns where the object header starts; c(parcel, start) at the end needs it to close
        // the object.
        int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
        com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, parcelable.a);
        com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, parcelable.b, flags, false);
        com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, parcelable.c, false);
        com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 4, parcelable.d, false);
        com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
    }

    public LogEventParcelable a(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 for the source id and null for the
        // rest.
        byte[] payload = null;
        int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
        int sourceId = 0;
        PlayLoggerContext loggerContext = null;
        int[] eventIds = null;

        while(parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
            switch(com.google.android.gms.common.internal.safeparcel.zza.a(header)) {
                case 1:
                    sourceId = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
                    break;
                case 2:
                    loggerContext = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, header, PlayLoggerContext.CREATOR);
                    break;
                case 3:
                    payload = com.google.android.gms.common.internal.safeparcel.zza.t(parcel, header);
                    break;
                case 4:
                    eventIds = com.google.android.gms.common.internal.safeparcel.zza.v(parcel, header);
                    break;
                default:
                    // Any other field id goes to zza.g with its header instead of stopping the
                    // loop.
                    com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
            }
        }

        // After the loop the position is at least end, so a mismatch means a field ran past the
        // declared size; this throws instead of returning partial data.
        if(parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parcel);
        } else {
            return new LogEventParcelable(sourceId, loggerContext, payload, eventIds);
        }
    }

    public LogEventParcelable[] a(int size) {
        return new LogEventParcelable[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.a(size);
    }
}
