/*
 * Describes one point of interest found along a route and passes it between components as a
 * Parcel. It holds two strings, a LatLonPoint location, and distance and duration floats. CREATOR
 * uses the protected Parcel constructor, which reads the five fields back in the order
 * writeToParcel writes them.
 */
package com.amap.api.services.routepoisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class RoutePOIItem
		implements Parcelable {

	public static final Creator<RoutePOIItem> CREATOR = new Creator() {

		public RoutePOIItem[] a(int s){

			return new RoutePOIItem[s];

		}


		public RoutePOIItem a(Parcel parcel){
			return new RoutePOIItem(parcel);
		}


		@Override
		public Object createFromParcel(Parcel parcel){
			return a(parcel);
		}


		@Override
		public Object[] newArray(int s){
			return a(s);
		}

	};

	private String a;

	private String b;

	private LatLonPoint c;

	private float d;

	private float e;

	public int describeContents() {
		return 0;
	}

	public RoutePOIItem() {
	}

	public void a(String name) {
		this.a = name;
	}

	public void b(String type) {
		this.b = type;
	}

	public void writeToParcel(Parcel parcel, int i) {

		parcel.writeString(this.a);

		parcel.writeString(this.b);

		// The point is written as a nested Parcelable, so reading it back needs LatLonPoint's
		// class loader.
		parcel.writeParcelable(this.c, i);

		parcel.writeFloat(this.d);

		parcel.writeFloat(this.e);
	}

	protected RoutePOIItem(Parcel parcel) {

		this.a = parcel.readString();

		this.b = parcel.readString();

		this.c = ((LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader()));

		this.d = parcel.readFloat();

		this.e = parcel.readFloat();
	}

	public void a(LatLonPoint point) {
		this.c = point;
	}

	public void b(float duration) {
		this.e = duration;
	}

	public void a(float distance) {
		this.d = distance;
	}

}
