package com.google.android.gms.auth.api.signin.internal;

// Accumulates a hash code from a sequence of values.
public class zze {
	static int b = 31;
	private int a;
	public zze() {
		this.a = 1;
	}
	public int a() {
		return this.a;
	}
	public zze a(Object o) {
		// A null value contributes 0, so a(null) and a(false) change the hash identically; for
		// example, from the start value 1, a("x") gives 31 + "x".hashCode().
		this.a = b * this.a + (o == null ? 0 : o.hashCode());
		return this;
	}
	public zze a(boolean value) {
		this.a = b * this.a + (value ? 1 : 0);
		return this;
	}
}
