/*
 * One driving segment: instruction, road, orientation, distance, duration, tolls, assistantAction,
 * toll cost, a list of points, route and toll-road names, a list of cities and TMC entries. All
 * thirteen fields are parceled by hand in one fixed order that differs from the declared order,
 * and the Parcel constructor must match it. The three lists start empty and are rebuilt through
 * the CREATOR of LatLonPoint, RouteSearchCity and TMC.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车换乘过程中的一段方案. <br>
 */
public class DriveStep implements Parcelable {
	private float distance;
	private String instruction;
	private String road;
	private String orientation;
	private String assistantAction;
	private float tollCost;
	private List<LatLonPoint> polyline = new ArrayList();
	private String routeName;
	private String tollRoad;
	private List<RouteSearchCity> cities = new ArrayList();
	private List<TMC> tmcs = new ArrayList();
	private float duration;
	private float tolls;
	public static final Creator<DriveStep> CREATOR = new Creator<DriveStep>() {
		public DriveStep createFromParcel(Parcel parcel) {
			return new DriveStep(parcel);
		}

		public DriveStep[] newArray(int i) {
			return null;
		}
	};

	public void setDistance(float f) {
		this.distance = f;
	}

	public void setTollCost(float f) {
		this.tollCost = f;
	}

	public void setInstruction(String str) {
		this.instruction = str;
	}

	public void setRoad(String str) {
		this.road = str;
	}

	public void setOrientation(String str) {
		this.orientation = str;
	}

	public void setAssistantAction(String str) {
		this.assistantAction = str;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Strings, floats and lists are interleaved here. A read placed out of step would take bytes
	 * meant for another field, so this sequence must stay identical to the constructor's.
	 */
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.instruction);
		parcel.writeString(this.road);
		parcel.writeString(this.orientation);
		parcel.writeFloat(this.distance);
		// duration and tolls are declared last but sit here, between distance and assistantAction.
		// The constructor reads them at this same position.
		parcel.writeFloat(this.duration);
		parcel.writeFloat(this.tolls);
		parcel.writeString(this.assistantAction);
		parcel.writeFloat(this.tollCost);
		parcel.writeTypedList(this.polyline);
		parcel.writeString(this.routeName);
		parcel.writeString(this.tollRoad);
		parcel.writeTypedList(this.cities);
		parcel.writeTypedList(this.tmcs);
	}

	public void setPolyline(List<LatLonPoint> list) {
		this.polyline = list;
	}

	public void setTollRoad(String str) {
		this.tollRoad = str;
	}

	public void setTolls(float f) {
		this.tolls = f;
	}

	public void setDuration(float f) {
		this.duration = f;
	}

	public void setRouteName(String str) {
		this.routeName = str;
	}

	public void setCities(List<RouteSearchCity> list) {
		this.cities = list;
	}

	public void setTmcs(List<TMC> list) {
		this.tmcs = list;
	}

	public DriveStep() {
	}

	/**
	 * Reads the thirteen values in exact write order: three strings, three floats, a string, a
	 * float, the point list, two strings, the city list and the TMC list.
	 */
	public DriveStep(Parcel parcel) {
		this.instruction = parcel.readString();
		this.road = parcel.readString();
		this.orientation = parcel.readString();
		this.distance = parcel.readFloat();
		this.duration = parcel.readFloat();
		this.tolls = parcel.readFloat();
		this.assistantAction = parcel.readString();
		this.tollCost = parcel.readFloat();
		this.polyline = parcel.createTypedArrayList(LatLonPoint.CREATOR);
		this.routeName = parcel.readString();
		this.tollRoad = parcel.readString();
		this.cities = parcel.createTypedArrayList(RouteSearchCity.CREATOR);
		this.tmcs = parcel.createTypedArrayList(TMC.CREATOR);
	}
}
