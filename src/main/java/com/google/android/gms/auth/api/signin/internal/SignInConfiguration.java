/*
 * Holds one sign-in setup as a parcelable value: a user id checked by zzx.c, an optional email and
 * server client id, and optional email and Google sign-in options. Writing and reading go through
 * zzp via writeToParcel and CREATOR, so the field numbers there must stay in step with the
 * constructor's argument order. equals and hashCode compare two configurations by content.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.EmailSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zzx;

public final class SignInConfiguration implements SafeParcelable {
	public static final Parcelable.Creator<SignInConfiguration> CREATOR = new zzp();
	/**
	 * Version code, written as parcel field 1 and set only by the constructor.
	 */
	final int a;
	private final String b;
	private String c;
	private EmailSignInOptions d;
	private GoogleSignInOptions e;
	private String f;

	SignInConfiguration(int versionCode, String userId, String email,
			EmailSignInOptions emailSignInOptions,
			GoogleSignInOptions googleSignInOptions, String serverClientId) {
		this.a = versionCode;
		zzx.c(userId);
		this.b = userId;
		this.c = email;
		this.d = emailSignInOptions;
		this.e = googleSignInOptions;
		this.f = serverClientId;
	}

	public String a() {
		return this.c;
	}

	public String b() {
		return this.b;
	}

	public EmailSignInOptions c() {
		return this.d;
	}

	public GoogleSignInOptions d() {
		return this.e;
	}

	public int describeContents() {
		return 0;
	}

	public String e() {
		return this.f;
	}
	/**
	 * A non-SignInConfiguration argument fails the cast and returns false through the catch; email
	 * and server client id treat null and empty alike, while each options object must be null on
	 * both sides or equal.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		try {
			SignInConfiguration configuration = (SignInConfiguration)o;
			if (!this.b.equals(configuration.b()))
				return false;
			// empty and null strings are treated as equal
			if (TextUtils.isEmpty(this.c) ? !TextUtils.isEmpty(configuration.a())
					: !this.c.equals(configuration.a()))
				return false;
			if (TextUtils.isEmpty(this.f) ? !TextUtils.isEmpty(configuration.e())
					: !this.f.equals(configuration.e()))
				return false;
			if (this.d == null) {
				if (configuration.c() != null)
					return false;
			} else if (!this.d.equals(configuration.c())) {
				return false;
			}
			if (this.e == null) {
				if (configuration.d() != null)
					return false;
			} else if (!this.e.equals(configuration.d())) {
				return false;
			}
		} catch (ClassCastException e) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes user id, email, server client id, then both options in that order, starting from 1
	 * and multiplying by 31 per value, with null adding 0; for example, a user id hashing to h
	 * plus four nulls gives (31 + h) * 31^4.
	 */
	public int hashCode() {
		zze builder = new zze();
		builder.a(this.b).a(this.c).a(this.f)
			.a(this.d).a(this.e);
		return builder.a();
	}

	public void writeToParcel(Parcel parcel, int flags) {
		zzp.a(this, parcel, flags);
	}
}
