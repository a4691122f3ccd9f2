/*
 * Holds the name and coordinates of a subway entrance or exit, parceled as a string followed by a
 * LatLonPoint.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 地铁出入口. <br>
 */
public class Doorway implements Parcelable {
	private String name;
	private LatLonPoint location;
	public static final Creator<Doorway> CREATOR = new Creator<Doorway>() {
		public Doorway createFromParcel(Parcel parcel) {
			return new Doorway(parcel);
		}

		public Doorway[] newArray(int i) {
			return null;
		}
	};

	public void setName(String str) {
		this.name = str;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.name);
		// location may be null. writeParcelable then stores a null marker, which readParcelable in
		// the constructor turns back into null.
		parcel.writeParcelable(this.location, i);
	}

	public void setLocation(LatLonPoint latLonPoint) {
		this.location = latLonPoint;
	}

	public Doorway() {
	}

	/**
	 * Reads in write order and uses LatLonPoint's class loader to resolve the stored class name.
	 */
	public Doorway(Parcel parcel) {
		this.name = parcel.readString();
		this.location = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
	}
}
