/*
 * Pairs a name with an adcode and parcels the two strings in that order.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class District implements Parcelable {
	private String name;
	private String adcode;
	public static final Creator<District> CREATOR = new Creator<District>() {
		public District createFromParcel(Parcel parcel) {
			return new District(parcel);
		}

		public District[] newArray(int i) {
			return null;
		}
	};

	public void setAdcode(String str) {
		this.adcode = str;
	}

	public void setName(String str) {
		this.name = str;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.name);
		parcel.writeString(this.adcode);
	}

	public District() {
	}

	/**
	 * Reads name before adcode, matching writeToParcel. Swapping one side would quietly exchange
	 * the two values, since both are strings.
	 */
	public District(Parcel parcel) {
		this.name = parcel.readString();
		this.adcode = parcel.readString();
	}
}
