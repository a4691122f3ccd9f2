/*
 * One driving plan on top of Path's distance and duration: the strategy text, toll cost, toll
 * distance, the ordered DriveStep list and a traffic-light count. writeToParcel writes Path's
 * fields and then these five. The Parcel constructor reads the same sequence and rebuilds the
 * steps through DriveStep.CREATOR.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车结果中的一个符合查询条件的方案. <br>
 */
public class DrivePath extends Path implements Parcelable {
	private String strategy;
	private float tollCost;
	private float tollDistance;
	private List<DriveStep> steps = new ArrayList();
	private int trafficLightCount;
	public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
		public DrivePath createFromParcel(Parcel parcel) {
			return new DrivePath(parcel);
		}

		public DrivePath[] newArray(int i) {
			return null;
		}
	};

	public void setStrategy(String str) {
		this.strategy = str;
	}

	public void setTollDistance(float f) {
		this.tollDistance = f;
	}

	public void setTollCost(float f) {
		this.tollCost = f;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeString(this.strategy);
		parcel.writeFloat(this.tollCost);
		parcel.writeFloat(this.tollDistance);
		parcel.writeTypedList(this.steps);
		// The count is written after the whole step list, so the reader has to consume every step
		// before reading this int. If it were moved, the int would be read out of step data.
		parcel.writeInt(this.trafficLightCount);
	}

	public void setTrafficLightCount(int i) {
		this.trafficLightCount = i;
	}

	public void setSteps(List<DriveStep> list) {
		this.steps = list;
	}

	public DrivePath() {
	}

	public DrivePath(Parcel parcel) {
		super(parcel);
		this.strategy = parcel.readString();
		this.tollCost = parcel.readFloat();
		this.tollDistance = parcel.readFloat();
		this.steps = parcel.createTypedArrayList(DriveStep.CREATOR);
		this.trafficLightCount = parcel.readInt();
	}
}
