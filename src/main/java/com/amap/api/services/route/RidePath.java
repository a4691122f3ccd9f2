/*
 * One cycling plan: the ordered RideStep list on top of Path's distance and duration. Parceling
 * writes Path's two values first and then the step list. The Parcel constructor rebuilds that list
 * through RideStep.CREATOR.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行结果中的一个符合查询条件的方案. <br>
 */
public class RidePath extends Path implements Parcelable {
	/**
	 * Starts empty. If setSteps replaces it with null, the list is written and read back as null.
	 */
	private List<RideStep> steps = new ArrayList();
	public static final Creator<RidePath> CREATOR = new Creator<RidePath>() {
		public RidePath createFromParcel(Parcel parcel) {
			return new RidePath(parcel);
		}

		public RidePath[] newArray(int i) {
			return null;
		}
	};

	public void setSteps(List<RideStep> list) {
		this.steps = list;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeTypedList(this.steps);
	}

	public RidePath() {
	}

	public RidePath(Parcel parcel) {
		super(parcel);
		this.steps = parcel.createTypedArrayList(RideStep.CREATOR);
	}
}
