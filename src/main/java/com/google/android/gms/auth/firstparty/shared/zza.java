/*
 * Parcels a FACLConfig as seven numbered fields: field 1 is the int version code, field 3 is a
 * string, and fields 2, 4, 5, 6 and 7 are booleans. The writer records the start position, writes
 * each field, then closes the block with that position. The reader loops over headers up to the
 * recorded end, fills locals by field number, then calls the constructor. Both sides must agree on
 * numbers and types, since each case uses the reader that matches its field's type.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

public class zza implements Parcelable.Creator {
	static void a(FACLConfig config, Parcel parcel, int flags) {
		int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
		com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, config.a);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, config.b);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, config.c, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 4, config.d);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 5, config.e);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 6, config.f);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 7, config.g);
		com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
	}
	public FACLConfig a(Parcel parcel) {
		int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
		// Defaults for fields not present in the parcel: each boolean stays false, the string
		// stays null and the version stays 0.
		boolean field2 = false;
		boolean field4 = false;
		boolean field5 = false;
		boolean field6 = false;
		boolean field7 = false;
		String field3 = null;
		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
			switch (com.google.android.gms.common.internal.safeparcel.zza.a(header)) {
				default: {
					com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
				} break;
				case 2: {
					field2 = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
				} break;
				case 3: {
					field3 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
				} break;
				case 4: {
					field4 = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
				} break;
				case 5: {
					field5 = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
				} break;
				case 6: {
					field6 = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
				} break;
				case 7: {
					field7 = com.google.android.gms.common.internal.safeparcel.zza.h(parcel, header);
				} break;
				case 1: {
					versionCode = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
				} break;
			}
		}

		// Stopping exactly at end is the only way to return; a read that overshoots, for example
		// to 88 with end 80, throws "Overread allowed size end=80".
		if (parcel.dataPosition() == end) {
			return new FACLConfig(versionCode, field2, field3, field4, field5, field6, field7);
		}

		StringBuilder message = new StringBuilder(37);
		message.append("Overread allowed size end=");
		message.append(end);
		throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
	}
	public FACLConfig[] a(int size) {
		return new FACLConfig[size];
	}
	/**
	 * Untyped Parcelable.Creator entry points that delegate to the typed methods above.
	 */
	public Object createFromParcel(Parcel parcel) {
		return this.a(parcel);
	}
	public Object[] newArray(int size) {
		return this.a(size);
	}
}
