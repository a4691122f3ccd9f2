/*
 * Carries one log event across processes as a Parcelable: a source id, a logger context, raw
 * payload bytes and an array of event ids. Writing and reading the parcel is handed to zzd through
 * CREATOR. The only constructor sets e, f and g to null, and zzd does not write them, so instances
 * rebuilt from equal parcel data compare equal.
 */
package com.google.android.gms.clearcut;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zzv;
import com.google.android.gms.common.internal.zzw;
import com.google.android.gms.internal.zzsz;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

import java.util.Arrays;
import java.util.List;

public class LogEventParcelable implements SafeParcelable {
    /**
     * Creator that rebuilds instances; zzd.a(Parcel) calls the constructor below.
     */
    public static final zzd CREATOR = new zzd();
    public int[] d;
    public final zzsz.zzd e;
    public PlayLoggerContext b;
    public byte[] c;
    public final zzb.zzb_2 f;
    public final zzb.zzb_2 g;
    public final int a;

    /**
     * Package-private and used by zzd after it reads fields 1 to 4; the arrays are kept by
     * reference, so later changes by the caller show through.
     */
    LogEventParcelable(int sourceId, PlayLoggerContext loggerContext, byte[] payload, int[] eventIds) {
        this.a = sourceId;
        this.b = loggerContext;
        this.c = payload;
        this.d = eventIds;
        this.e = null;
        this.f = null;
        this.g = null;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean same = true;
        boolean result;
        if(this == o) {
            result = same;
        } else if(!(o instanceof LogEventParcelable)) {
            result = false;
        } else {
            LogEventParcelable other = (LogEventParcelable)o;
            // Arrays are compared by content, so distinct array objects with the same bytes or ids
            // still count as equal.
            if(this.a == other.a && zzw.a(this.b, other.b) && Arrays.equals(this.c, other.c) && Arrays.equals(this.d, other.d) && zzw.a(this.e, other.e) && zzw.a(this.f, other.f) && zzw.a(this.g, other.g)) {
                result = same;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The arrays go into the hash by content, matching equals.
        Integer sourceId = Integer.valueOf(this.a);
        PlayLoggerContext loggerContext = this.b;
        byte[] payload = this.c;
        int[] eventIds = this.d;
        zzsz.zzd eventExtension = this.e;
        zzb.zzb_2 bytesProvider = this.f;
        zzb.zzb_2 secondaryBytesProvider = this.g;
        return zzw.a(new Object[]{sourceId, loggerContext, Arrays.hashCode(payload), Arrays.hashCode(eventIds), eventExtension, bytesProvider, secondaryBytesProvider});
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("LogEventParcelable[").append(this.a).append(", ").append(this.b).append(", ");
        String payloadText;
        if(this.c == null) {
            payloadText = null;
        } else {
            // Decodes the payload with the platform default charset, so non-text bytes print as
            // replacement characters.
            payloadText = new String(this.c);
        }

        builder = builder.append(payloadText).append(", ");
        String idsText;
        if(this.d == null) {
            idsText = null;
        } else {
            zzv joiner = zzv.a(", ");
            // Wraps the whole int array as a single list element rather than boxing each id.
            List<int[]> idsList = Arrays.asList(new int[][]{this.d});
            idsText = joiner.a(idsList);
        }

        return builder.append(idsText).append(", ").append(this.e).append(", ").append(this.f).append(", ").append(this.g).append("]").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        zzd.a(this, parcel, flags);
    }
}
