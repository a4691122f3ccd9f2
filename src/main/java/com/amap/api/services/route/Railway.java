/*
 * Holds a railway name and code and parcels them as two strings.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 铁路信息. <br>
 */
public class Railway implements Parcelable {
	private String name;
	private String code;
	/**
	 * newArray returns a sized array, so this creator can also supply arrays of Railway.
	 */
	public static final Creator<Railway> CREATOR = new Creator<Railway>() {
		public Railway createFromParcel(Parcel parcel) {
			return new Railway(parcel);
		}

		public Railway[] newArray(int i) {
			return new Railway[i];
		}
	};

	public void setName(String str) {
		this.name = str;
	}

	public void setCode(String str) {
		this.code = str;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.name);
		parcel.writeString(this.code);
	}

	/**
	 * Reads name, then code, in the order writeToParcel writes them.
	 */
	protected Railway(Parcel parcel) {
		this.name = parcel.readString();
		this.code = parcel.readString();
	}

	public Railway() {
	}
}
