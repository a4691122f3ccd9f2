/*
 * Describes a railway station stop: name, id, location, start and end time strings, flags for
 * start or end station, and a distance. Setters fill it in and writeToParcel flattens it. The
 * protected Parcel constructor, reached through CREATOR, reads it back in the same order, with the
 * two flags packed into one boolean array.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 铁路站点信息. <br>
 */
public class RailwayStationItem implements Parcelable {
	private String stationName;
	private String stationId;
	private String endTime;
	private LatLonPoint location;
	/**
	 * Both flags start false, so a station the setters never mark is parceled as neither start nor
	 * end.
	 */
	private boolean startStation = false;
	private boolean endStation = false;
	private float distance;
	private String startTime;
	public static final Creator<RailwayStationItem> CREATOR = new Creator<RailwayStationItem>() {
		public RailwayStationItem createFromParcel(Parcel parcel) {
			return new RailwayStationItem(parcel);
		}

		public RailwayStationItem[] newArray(int i) {
			return new RailwayStationItem[i];
		}
	};

	public RailwayStationItem() {
	}

	public void setLocation(LatLonPoint latLonPoint) {
		this.location = latLonPoint;
	}

	public void setStationName(String str) {
		this.stationName = str;
	}

	public void setStationId(String str) {
		this.stationId = str;
	}

	public void setEndTime(String str) {
		this.endTime = str;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.stationName);
		parcel.writeString(this.stationId);
		parcel.writeParcelable(this.location, i);
		parcel.writeString(this.startTime);
		parcel.writeString(this.endTime);
		// Packs both flags into one two-element array, startStation first. The reader must
		// allocate exactly two slots or readBooleanArray throws. Index 0 maps back to start and
		// index 1 to end.
		parcel.writeBooleanArray(new boolean[] { this.startStation, this.endStation });
		parcel.writeFloat(this.distance);
	}

	public void setStartTime(String str) {
		this.startTime = str;
	}

	public void setStartStation(boolean startStation) {
		this.startStation = startStation;
	}

	public void setEndStation(boolean endStation) {
		this.endStation = endStation;
	}

	protected RailwayStationItem(Parcel parcel) {
		this.stationName = parcel.readString();
		this.stationId = parcel.readString();
		// location may have been written as null, and in that case readParcelable returns null
		// here.
		this.location = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
		this.startTime = parcel.readString();
		this.endTime = parcel.readString();
		boolean[] flags = new boolean[2];
		parcel.readBooleanArray(flags);
		this.startStation = flags[0];
		this.endStation = flags[1];
		// distance is read last because it was written after the flag array.
		this.distance = parcel.readFloat();
	}

	public void setDistance(float f) {
		this.distance = f;
	}
}
