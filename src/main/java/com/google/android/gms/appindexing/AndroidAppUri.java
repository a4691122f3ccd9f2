/*
 * Wraps a Uri and bases equality, hash code and string form all on it, so two instances are equal
 * exactly when their Uris are equal.
 */
package com.google.android.gms.appindexing;

import android.net.Uri;

import com.google.android.gms.common.internal.zzw;

public final class AndroidAppUri
{
    private Uri a;
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof AndroidAppUri && this.a.equals(((AndroidAppUri)o).a);
    }
    
    @Override
    public int hashCode() {
        return zzw.hashCode(new Object[] { this.a });
    }
    
    @Override
    public String toString() {
        return this.a.toString();
    }
}
