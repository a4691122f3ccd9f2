/*
 * Keeps one process-wide store of signed-in Google accounts in the "com.google.android.gms.signin"
 * shared preferences. The static lock c guards creation of the single instance, which is built
 * from the application context. The instance lock a wraps each read and each removal. A default
 * entry holds a value that is used as the suffix of the per-account keys
 * "googleSignInAccount:value" and "googleSignInOptions:value".
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zzx;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class zzq {

	private static final Lock c = new ReentrantLock();

	private static zzq d;
	private final Lock a;
	private final SharedPreferences b;

	zzq(Context context) {
		this.a = new ReentrantLock();
		this.b = context.getSharedPreferences("com.google.android.gms.signin", 0);
	}

	public static zzq a(Context context) {
		zzx.a(context);
		c.lock();
		try {
			if (zzq.d == null) {
				zzq.d = new zzq(context.getApplicationContext());
			}
		}
		finally {
			c.unlock();
		}

		return zzq.d;
	}
	// Builds a preference key of the form "prefix:name".
	private String a(String prefix, String name) {
		StringBuilder builder = new StringBuilder();
		builder.append(prefix);
		builder.append(":");
		builder.append(name);
		return builder.toString();
	}

	public GoogleSignInAccount a() {
		String email = this.b("defaultGoogleSignInAccount");
		return this.a(email);
	}

	/**
	 * Returns null for an empty or null suffix, for a missing stored string, and when
	 * GoogleSignInAccount.b throws JSONException.
	 */
	GoogleSignInAccount a(String email) {
		GoogleSignInAccount googleSignInAccount = null;
		if (!TextUtils.isEmpty(email)) {
			String accountString = this.b(this.a("googleSignInAccount", email));
			if (accountString != null) {
				try {
					return googleSignInAccount = GoogleSignInAccount.b(accountString);
				}
				catch (JSONException E) {
					return googleSignInAccount;
				}
			}
		}
		else {
			return null;
		}
		return googleSignInAccount;
	}

	protected String b(String key) {
		this.a.lock();
		try {
			return this.b.getString(key, null);
		}
		finally {
			this.a.unlock();
		}
	}

	/**
	 * Reads the default value before removing it, because that value names the account entries
	 * that c then deletes; reversing the steps would leave those entries behind.
	 */
	public void b() {
		String key = this.b("defaultGoogleSignInAccount");
		d("defaultGoogleSignInAccount");
		c(key);
	}

	void c(String key) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		else {
			d(a("googleSignInAccount", key));
			d(a("googleSignInOptions", key));
			return;

		}
	}

	protected void d(String key) {
		this.a.lock();
		try {
			// apply() updates the in-memory preferences at once and writes to disk in the
			// background.
			this.b.edit().remove(key).apply();
		}
		finally {
			this.a.unlock();
		}
	}
}
