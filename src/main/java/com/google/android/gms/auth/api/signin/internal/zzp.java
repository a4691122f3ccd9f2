/*
 * Writes a SignInConfiguration into a Parcel as numbered fields and rebuilds it from one. The
 * writer places fields 1 to 5 and 7 between an opening call and a closing call that is given the
 * opening position. The reader walks headers up to the recorded end and routes each one by field
 * number. Fields absent from the parcel stay null or 0 when the constructor runs.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.EmailSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzp implements Parcelable.Creator {
	static void a(SignInConfiguration configuration, Parcel parcel, int flags) {
		int start = zzb.a(parcel);
		zzb.b(parcel, 1, configuration.a);
		zzb.a(parcel, 2, configuration.b(), false);
		zzb.a(parcel, 3, configuration.a(), false);
		zzb.a(parcel, 4, configuration.c(), flags, false);
		zzb.a(parcel, 5, configuration.d(), flags, false);
		zzb.a(parcel, 7, configuration.e(), false);
		zzb.c(parcel, start);
	}
	public SignInConfiguration a(Parcel parcel) {
		int capacity;
		String serverClientId = null;
		int end = zza.b(parcel);
		String userId = null;
		String email = null;
		GoogleSignInOptions googleSignInOptions = null;
		EmailSignInOptions emailSignInOptions = null;
		int versionCode = 0;
		// Field 6 and any other number without a case go to zza.g with their header; the order of
		// the cases does not matter, because each header is dispatched by its number.
		while (parcel.dataPosition() < end) {
			int header = zza.a(parcel);
			switch (zza.a(header)) {
				default: {
					zza.g(parcel, header);
				} break;
				case 2: {
					userId = zza.q(parcel, header);
				} break;
				case 3: {
					email = zza.q(parcel, header);
				} break;
				case 4: {
					emailSignInOptions = zza.a(parcel, header, EmailSignInOptions.CREATOR);
				} break;
				case 5: {
					googleSignInOptions = zza.a(parcel, header, GoogleSignInOptions.CREATOR);
				} break;
				case 7: {
					serverClientId = zza.q(parcel, header);
				} break;
				case 1: {
					versionCode = zza.i(parcel, header);
				} break;
			}
		}

		// Stopping exactly on end is the only success; a read that ends past it, say at 130 with
		// end 120, throws with the message "Overread allowed size end=120".
		if (parcel.dataPosition() == end) {
			return new SignInConfiguration(versionCode, userId, email, emailSignInOptions, googleSignInOptions, serverClientId);
		}

		capacity = 37;
		StringBuilder message = new StringBuilder(capacity);
		message.append("Overread allowed size end=");
		message.append(end);
		throw new zza.zza(message.toString(), parcel);
	}
	public SignInConfiguration[] a(int size) {
		return new SignInConfiguration[size];
	}
	public Object createFromParcel(Parcel parcel) {
		return this.a(parcel);
	}



	public Object[] newArray(int size) {
		return this.a(size);
	}
}
