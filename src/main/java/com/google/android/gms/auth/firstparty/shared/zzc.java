/*
 * Parcels a ScopeDetail as eight numbered fields: the int version as 1, five strings as 2 to 6, a
 * string list as 7 and a nested FACLData as 8. Writing opens a block, writes the fields in order
 * and closes the block with the starting position. Reading dispatches headers by field number
 * until the recorded end, then passes all locals to the constructor. The nested FACLData goes
 * through its own creator, which in turn reads a FACLConfig, so a change in either layout changes
 * what this creator reads.
 */
package com.google.android.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class zzc implements Parcelable.Creator {
	static void a(ScopeDetail scope, Parcel parcel, int flags) {
		int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
		com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, scope.a);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 2, scope.b, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, scope.c, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 4, scope.d, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 5, scope.e, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 6, scope.f, false);
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 7, scope.g, false);
		// Only field 8 takes flags, since it is the only nested parcelable here.
		com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 8, scope.h, flags, false);
		com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
	}
	public ScopeDetail a(Parcel parcel) {
		int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
		// Starts as an empty list, not null, so a parcel without field 7 gives an empty list,
		// while a missing field 8 leaves data null.
		ArrayList<String> list = new ArrayList<>();
		String field2 = null;
		String field3 = null;
		String field4 = null;
		String field5 = null;
		String field6 = null;
		FACLData data = null;
		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
			switch (com.google.android.gms.common.internal.safeparcel.zza.a(header)) {
				default: {
					com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
				} break;
				case 2: {
					field2 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
				} break;
				case 3: {
					field3 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
				} break;
				case 4: {
					field4 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
				} break;
				case 5: {
					field5 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
				} break;
				case 6: {
					field6 = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
				} break;
				case 7: {
					// Replaces the default empty list with whatever zza.c returns for this header.
					list = com.google.android.gms.common.internal.safeparcel.zza.c(parcel, header);
				} break;
				case 8: {
					data = com.google.android.gms.common.internal.safeparcel.zza.a(parcel, header, FACLData.CREATOR);
				} break;
				case 1: {
					versionCode = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
				} break;
			}
		}

		// Returns only when reading stopped exactly at end; overshooting throws with end in the
		// message.
		if (parcel.dataPosition() == end) {
			return new ScopeDetail(versionCode, field2, field3, field4, field5, field6, list, data);
		}

		StringBuilder message = new StringBuilder(37);
		message.append("Overread allowed size end=");
		message.append(end);
		throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
	}
	public ScopeDetail[] a(int size) {
		return new ScopeDetail[size];
	}

	public Object createFromParcel(Parcel parcel) {
		return this.a(parcel);
	}
	public Object[] newArray(int size) {
		return this.a(size);
	}


}
