/*
 * Carries one step of a walking path and flattens it to a Parcel: text fields, distance and
 * duration floats, a list of points and two more strings, each filled through a one-letter setter.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them: three
 * strings, two floats, the point list, then two strings. Changing one side without the other
 * shifts every later value.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class WalkStep implements Parcelable{
	
	

	private String a;

	private String b;

	private String c;

	private float d;

	private float e;

	/**
	 * Starts as an empty list; a(List) replaces this reference with the caller's list instead of
	 * filling it.
	 */
	private List<LatLonPoint> f = new ArrayList();

	private String g;

	private String h;

	public int describeContents(){

		return 0;

	}

	public void a(float distance)
	{
		this.d = distance;
	}

	public void b(float duration)
	{
		this.e = duration;
	}

	public void c(String instruction)
	{
		this.a = instruction;
	}

	public void d(String orientation)
	{
		this.b = orientation;
	}

	public void e(String road)
	{
		this.c = road;
	}

	public void writeToParcel(Parcel parcel, int i){

		parcel.writeString(this.a);

		parcel.writeString(this.b);

		parcel.writeString(this.c);

		parcel.writeFloat(this.d);

		parcel.writeFloat(this.e);

		// The point list sits between the floats and the last two strings, so the constructor must
		// call createTypedArrayList at the same point in its sequence.
		parcel.writeTypedList(this.f);

		parcel.writeString(this.g);

		parcel.writeString(this.h);

	}

	public void a(List<LatLonPoint> points)
	{
		this.f = points;
	}

	public void b(String transitMode)
	{
		this.h = transitMode;
	}

	public void a(String action) {
		this.g = action;
	}

	public static final Parcelable.Creator<WalkStep> CREATOR = new Parcelable.Creator() {

		public WalkStep[] a(int s){

			return null;

		}


		public WalkStep a(Parcel parcel){

			return new WalkStep(parcel);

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

	public WalkStep(Parcel parcel){

		this.a = parcel.readString();

		this.b = parcel.readString();

		this.c = parcel.readString();

		this.d = parcel.readFloat();

		this.e = parcel.readFloat();

		this.f = parcel.createTypedArrayList(LatLonPoint.CREATOR);

		this.g = parcel.readString();

		this.h = parcel.readString();

	}

	public WalkStep(){

	}

}
