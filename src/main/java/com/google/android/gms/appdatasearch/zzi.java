/*
 * Converts RegisterSectionInfo to and from a Parcel as numbered fields. The static writer emits
 * ids 1 to 8, 11 and 1000. The reader walks the parcel up to an end position, puts each field into
 * a local by its id, and then calls the constructor. The Creator methods only delegate to the
 * typed a overloads, so writer ids and reader cases must stay in step.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzi implements Parcelable.Creator {
    /**
     * Only the write of field h, under id 7, receives the flags value.
     */
    static void a(RegisterSectionInfo registersectioninfo, Parcel parcel, int flags) {
        // The value from zzb.a goes to zzb.c after the last field, so these two calls bracket
        // every field write.
        int i = zzb.a(parcel);
        zzb.a(parcel, 1, registersectioninfo.b, false);
        zzb.b(parcel, 1000, registersectioninfo.a);
        zzb.a(parcel, 2, registersectioninfo.c, false);
        zzb.a(parcel, 3, registersectioninfo.d);
        zzb.b(parcel, 4, registersectioninfo.e);
        zzb.a(parcel, 5, registersectioninfo.f);
        zzb.a(parcel, 6, registersectioninfo.g, false);
        zzb.a(parcel, 7, registersectioninfo.h, flags, false);
        zzb.a(parcel, 8, registersectioninfo.i, false);
        zzb.a(parcel, 11, registersectioninfo.j, false);
        zzb.c(parcel, i);
    }
    
    public RegisterSectionInfo[] a(int size) {
        return new RegisterSectionInfo[size];
    }
    
    public RegisterSectionInfo a(Parcel parcel) {
        Feature[] mIndexPrefixes;
        int mSearchQualifier;
        String mAppIndexingApiUrl;
        boolean mSubsectionsEnabled;
        String mObfuscatedSectionContents;
        int[] mSuggestProperties;
        int mBackCompatVersionCode;
        // i marks the end position; the loop stops once the parcel position reaches it.
        int i = zza.b(parcel);
        String mTags = null;
        String mDisplaySnippet = null;
        mObfuscatedSectionContents = null;
        mIndexPrefixes = null;
        mSuggestProperties = null;
        mAppIndexingApiUrl = null;
        mBackCompatVersionCode = 0;
        boolean mSubsectionSeparator = false;
        // Ids missing from the parcel keep these defaults: 1 for id 4, and null, 0 or false for
        // the rest.
        mSearchQualifier = 1;
        mSubsectionsEnabled = false;
        while (parcel.dataPosition() < i) {
            int n = zza.a(parcel);
            // Matching is by id, so fields may come in any order, and a repeated id overwrites the
            // earlier value.
            switch (zza.a(n)) {
                case 1: {
                    mTags = zza.q(parcel, n);
                    break;
                }
                case 1000: {
                    mBackCompatVersionCode = zza.i(parcel, n);
                    break;
                }
                case 2: {
                    mDisplaySnippet = zza.q(parcel, n);
                    break;
                }
                case 3: {
                    mSubsectionSeparator = zza.h(parcel, n);
                    break;
                }
                case 4: {
                    mSearchQualifier = zza.i(parcel, n);
                    break;
                }
                case 5: {
                    mSubsectionsEnabled = zza.h(parcel, n);
                    break;
                }
                case 6: {
                    mObfuscatedSectionContents = zza.q(parcel, n);
                    break;
                }
                case 7: {
                    mIndexPrefixes = zza.b(parcel, n, Feature.CREATOR);
                    break;
                }
                case 8: {
                    mSuggestProperties = zza.v(parcel, n);
                    break;
                }
                case 11: {
                    mAppIndexingApiUrl = zza.q(parcel, n);
                    break;
                }
                // Ids with no case, such as 9 or 10, go to zza.g and reading continues.
                default: {
                    zza.g(parcel, n);
                }
            }
        }
        // The loop exits once the position is at or past i, so this catches overrun: with i at 100
        // and the position left at 104, it throws.
        if (parcel.dataPosition() != i) {
            throw new zza.zza_2("Overread allowed size end=" + i, parcel);
        }
        return new RegisterSectionInfo(mBackCompatVersionCode, mTags, mDisplaySnippet, mSubsectionSeparator, mSearchQualifier, mSubsectionsEnabled, mObfuscatedSectionContents, mIndexPrefixes, mSuggestProperties, mAppIndexingApiUrl);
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
