/*
 * Carries a driving route answer on top of RouteResult's data: a taxi cost, the candidate
 * DrivePath list and the DriveRouteQuery used. The Parcel order is RouteResult, then taxi cost,
 * paths and query. This differs from the declared field order, and only the write and read order
 * matter.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearch.DriveRouteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车查询结果. <br>
 */
public class DriveRouteResult extends RouteResult implements Parcelable {
	private List<DrivePath> paths = new ArrayList();
	private DriveRouteQuery query;
	private float taxiCost;
	public static final Creator<DriveRouteResult> CREATOR = new Creator<DriveRouteResult>() {
		public DriveRouteResult createFromParcel(Parcel parcel) {
			return new DriveRouteResult(parcel);
		}

		public DriveRouteResult[] newArray(int i) {
			return new DriveRouteResult[i];
		}
	};

	public void setTaxiCost(float f) {
		this.taxiCost = f;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeFloat(this.taxiCost);
		parcel.writeTypedList(this.paths);
		parcel.writeParcelable(this.query, i);
	}

	public void setPaths(List<DrivePath> list) {
		this.paths = list;
	}

	public void setQuery(DriveRouteQuery driveRouteQuery) {
		this.query = driveRouteQuery;
	}

	public DriveRouteResult() {
	}

	public DriveRouteResult(Parcel parcel) {
		super(parcel);
		this.taxiCost = parcel.readFloat();
		this.paths = parcel.createTypedArrayList(DrivePath.CREATOR);
		// Reads the query with DriveRouteQuery's class loader so the class name written by
		// writeParcelable can be resolved. A query written as null comes back null.
		this.query = (DriveRouteQuery) parcel.readParcelable(DriveRouteQuery.class.getClassLoader());
	}
}
