/*
 * Holds the speed and the road names and type for a crossing, and moves them across processes
 * through Android's Parcel. writeToParcel lets Road write its own fields first and then appends
 * the six local values. The private Parcel constructor reads them back in that same order, so the
 * write list and the read list must change together.
 */
package com.amap.api.services.road;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路口交通信息. <br>
 */
public final class Crossroad extends Road implements Parcelable {
	private float speed;
	private String entryRoad;
	private String exitRoad;
	private String nextRoad;
	private String roadName;
	private String roadType;
	/**
	 * Gives Parcel-based callers a way to reach the private Parcel constructor.
	 */
	public static final Creator<Crossroad> CREATOR = new Creator<Crossroad>() {
		public Crossroad createFromParcel(Parcel parcel) {
			return new Crossroad(parcel);
		}

		public Crossroad[] newArray(int i) {
			return null;
		}
	};

	public void setSpeed(float f) {
		this.speed = f;
	}

	public void setEntryRoad(String str) {
		this.entryRoad = str;
	}

	public void setExitRoad(String str) {
		this.exitRoad = str;
	}

	public void setNextRoad(String str) {
		this.nextRoad = str;
	}

	public void setRoadName(String str) {
		this.roadName = str;
	}

	public void setRoadType(String str) {
		this.roadType = str;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeFloat(this.speed);
		parcel.writeString(this.entryRoad);
		parcel.writeString(this.exitRoad);
		parcel.writeString(this.nextRoad);
		parcel.writeString(this.roadName);
		parcel.writeString(this.roadType);
	}

	public Crossroad() {
	}

	/**
	 * Road's fields come off the Parcel first because writeToParcel wrote them first. The reads
	 * that follow match the writes one for one, so reordering either side loads values into the
	 * wrong fields.
	 */
	private Crossroad(Parcel parcel) {
		super(parcel);
		this.speed = parcel.readFloat();
		this.entryRoad = parcel.readString();
		this.exitRoad = parcel.readString();
		this.nextRoad = parcel.readString();
		this.roadName = parcel.readString();
		this.roadType = parcel.readString();
	}
}
