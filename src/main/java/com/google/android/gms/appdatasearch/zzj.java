/*
 * Converts UsageInfo to and from a Parcel as numbered fields 1 to 8 plus 1000, with the same
 * write, read-by-id and end-check pattern as zzi. The reader fills typed locals by id and passes
 * them to the UsageInfo constructor in id order: 1000, then 1 to 8.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzj implements Parcelable.Creator {
    /**
     * flags is passed only to the writes of ids 1 and 5, the two fields read back through
     * DocumentId.CREATOR and DocumentContents.CREATOR.
     */
    static void a(UsageInfo usageinfo, Parcel parcel, int flags) {
        int i = zzb.a(parcel);
        zzb.a(parcel, 1, usageinfo.b, flags, false);
        zzb.b(parcel, 1000, usageinfo.a);
        zzb.a(parcel, 2, usageinfo.c);
        zzb.b(parcel, 3, usageinfo.d);
        zzb.a(parcel, 4, usageinfo.e, false);
        zzb.a(parcel, 5, usageinfo.f, flags, false);
        zzb.a(parcel, 6, usageinfo.g);
        zzb.b(parcel, 7, usageinfo.h);
        zzb.b(parcel, 8, usageinfo.i);
        zzb.c(parcel, i);
    }
    
    public UsageInfo[] a(int size) {
        return new UsageInfo[size];
    }
    
    public UsageInfo a(Parcel parcel) {
        int mSearchResultSource;
        int mNotificationViewCount;
        String mOrigin;
        DocumentContents mContents;
        boolean mIsWebsiteOnly;
        int mBackCompatVersionCode;
        // i is the end position that bounds the read loop and the final check.
        int i = zza.b(parcel);
        int mImmediateFeedbackType = 0;
        DocumentId mAction = null;
        mNotificationViewCount = 0;
        long mNotificationShownCount = 0L;
        mOrigin = null;
        mContents = null;
        mIsWebsiteOnly = false;
        // Absent ids keep defaults: -1 for id 7, 0 for ids 2, 3, 8 and 1000, null for 1, 4 and 5,
        // and false for 6.
        mSearchResultSource = -1;
        mBackCompatVersionCode = 0;
        while (parcel.dataPosition() < i) {
            int n = zza.a(parcel);
            switch (zza.a(n)) {
                case 1: {
                    mAction = zza.a(parcel, n, DocumentId.CREATOR);
                    break;
                }
                case 1000: {
                    mBackCompatVersionCode = zza.i(parcel, n);
                    break;
                }
                case 2: {
                    // Id 2 is stored in a long local, unlike the int ids 3, 7, 8 and 1000.
                    mNotificationShownCount = zza.k(parcel, n);
                    break;
                }
                case 3: {
                    mNotificationViewCount = zza.i(parcel, n);
                    break;
                }
                case 4: {
                    mOrigin = zza.q(parcel, n);
                    break;
                }
                case 5: {
                    mContents = zza.a(parcel, n, DocumentContents.CREATOR);
                    break;
                }
                case 6: {
                    mIsWebsiteOnly = zza.h(parcel, n);
                    break;
                }
                case 7: {
                    mSearchResultSource = zza.i(parcel, n);
                    break;
                }
                case 8: {
                    mImmediateFeedbackType = zza.i(parcel, n);
                    break;
                }
                // Ids with no case go to zza.g and reading continues with the next field.
                default: {
                    zza.g(parcel, n);
                }
            }
        }
        // Throws when the last field left the position past i rather than exactly on it.
        if (parcel.dataPosition() != i) {
            throw new zza.zza_2("Overread allowed size end=" + i, parcel);
        }
        return new UsageInfo(mBackCompatVersionCode, mAction, mNotificationShownCount, mNotificationViewCount, mOrigin, mContents, mIsWebsiteOnly, mSearchResultSource, mImmediateFeedbackType);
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
