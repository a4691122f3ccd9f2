/*
 * Parcels a FACLData as five numbered fields: an int version as field 1, a nested FACLConfig as
 * field 2, strings as fields 3 and 5, and a boolean as field 4. The nested config is written with
 * the outer flags and read back through FACLConfig.CREATOR, so its own layout comes from that
 * class's creator. Reading dispatches each header by field number until the recorded end, then
 * builds the object.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

public class zzb implements Parcelable.Creator {
	static void a(FACLData facl, Parcel parcel, int flags) {
		int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
		com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, facl.a);
		// Passes flags through so the nested config is written under the same settings as the
		// outer object.
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, facl.b, flags, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, facl.c, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 4, facl.d);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 5, facl.e, false);
		com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
	}
	public FACLData a(Parcel parcel) {
		int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
		// Without field 2 the config stays null; likewise the strings stay null, field 4 stays
		// false and the version stays 0.
		FACLConfig config = null;
		String field3 = null;
		String field5 = null;
		int versionCode = 0;
		boolean field4 = false;
		while (parcel.dataPosition() < end) {
			int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
			switch (com.google.android.gms.common.internal.safeparcel.zza.a(header)) {
				case 2: {
					config = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, header, FACLConfig.CREATOR);
					break;
				}
				case 3: {
					field3 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
					break;
				}
				case 4: {
					field4 = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
					break;
				}
				case 5: {
					field5 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
					break;
				}
				case 1: {
					versionCode = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
					break;
				}
				default: {
					com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
					break;
				}
			}
		}

		// Any position other than end after the loop means the last field ran past the size
		// recorded at the start, so an exception carrying end is thrown instead of a result.
		if (parcel.dataPosition() == end) {
			return new FACLData(versionCode, config, field3, field4, field5);
		}

		StringBuilder message = new StringBuilder(37);
		message.append("Overread allowed size end=");
		message.append(end);
		throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
	}
	public FACLData[] a(int size) {
		return new FACLData[size];
	}

	public Object createFromParcel(Parcel parcel) {
		return this.a(parcel);
	}
	public Object[] newArray(int size) {
		return this.a(size);
	}

}
