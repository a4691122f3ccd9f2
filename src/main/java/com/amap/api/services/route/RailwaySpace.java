/*
 * Holds a name and a float space value. Both are set in the constructor and no shown method
 * changes them afterward. They are parceled as a string, then a float.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RailwaySpace implements Parcelable {
	private String name;
	private float space;
	public static final Creator<RailwaySpace> CREATOR = new Creator<RailwaySpace>() {
		public RailwaySpace createFromParcel(Parcel parcel) {
			return new RailwaySpace(parcel);
		}

		public RailwaySpace[] newArray(int i) {
			return new RailwaySpace[i];
		}
	};

	public RailwaySpace(String str, float f) {
		this.name = str;
		this.space = f;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.name);
		parcel.writeFloat(this.space);
	}

	/**
	 * Reads the string before the float, matching writeToParcel.
	 */
	protected RailwaySpace(Parcel parcel) {
		this.name = parcel.readString();
		this.space = parcel.readFloat();
	}
}
