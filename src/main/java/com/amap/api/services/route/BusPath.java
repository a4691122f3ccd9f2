/*
 * Describes one transit plan on top of the distance and duration kept by Path: a cost, a
 * night-line flag, walking distance and time, and the ordered BusStep list. Parceling writes
 * Path's fields first and then these. The step list goes in as a typed list, which the Parcel
 * constructor rebuilds through BusStep.CREATOR.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交结果中的一个带有步行和公交信息的方案. <br>
 */
public class BusPath extends Path implements Parcelable {
	private float cost;
	private boolean nightLine;
	private float walkDistance;
	private float walkTime;
	/**
	 * Starts as an empty list so there is a list to write before setSteps is called. If setSteps
	 * passes null, writeTypedList records a null list and createTypedArrayList returns null.
	 */
	private List<BusStep> steps = new ArrayList();
	public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
		public BusPath createFromParcel(Parcel parcel) {
			return new BusPath(parcel);
		}

		public BusPath[] newArray(int i) {
			return null;
		}
	};

	public void setNightLine(boolean nightLine) {
		this.nightLine = nightLine;
	}

	public void setWalkTime(float f) {
		this.walkTime = f;
	}

	public void setCost(float f) {
		this.cost = f;
	}

	public void setWalkDistance(float f) {
		this.walkDistance = f;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeFloat(this.cost);
		parcel.writeBooleanArray(new boolean[] { this.nightLine });
		parcel.writeFloat(this.walkDistance);
		parcel.writeFloat(this.walkTime);
		parcel.writeTypedList(this.steps);
	}

	public void setSteps(List<BusStep> list) {
		this.steps = list;
	}

	public BusPath() {
	}

	public BusPath(Parcel parcel) {
		super(parcel);
		this.cost = parcel.readFloat();
		// The array must have exactly one slot to match the single flag written in writeToParcel,
		// because readBooleanArray throws when the stored length differs.
		boolean[] flags = new boolean[1];
		parcel.readBooleanArray(flags);
		this.nightLine = flags[0];
		this.walkDistance = parcel.readFloat();
		this.walkTime = parcel.readFloat();
		this.steps = parcel.createTypedArrayList(BusStep.CREATOR);
	}
}
