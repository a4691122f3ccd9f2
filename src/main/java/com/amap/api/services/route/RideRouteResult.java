/*
 * Carries a cycling route answer after RouteResult's own data: the list of RidePath plans and the
 * RideRouteQuery that asked for them. writeToParcel and the Parcel constructor both go
 * RouteResult, paths, query. Unlike the bus and drive results, this stream holds no taxi cost.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearch.RideRouteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行路线计算结果. <br>
 */
public class RideRouteResult extends RouteResult implements Parcelable {
	private List<RidePath> paths = new ArrayList();
	private RideRouteQuery query;
	public static final Creator<RideRouteResult> CREATOR = new Creator<RideRouteResult>() {
		public RideRouteResult createFromParcel(Parcel parcel) {
			return new RideRouteResult(parcel);
		}

		public RideRouteResult[] newArray(int i) {
			return new RideRouteResult[i];
		}
	};

	public void setPaths(List<RidePath> list) {
		this.paths = list;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeTypedList(this.paths);
		parcel.writeParcelable(this.query, i);
	}

	public void setQuery(RideRouteQuery rideRouteQuery) {
		this.query = rideRouteQuery;
	}

	public RideRouteResult() {
	}

	public RideRouteResult(Parcel parcel) {
		super(parcel);
		this.paths = parcel.createTypedArrayList(RidePath.CREATOR);
		// Resolves the query with RideRouteQuery's class loader. If writeToParcel stored null,
		// null comes back.
		this.query = (RideRouteQuery) parcel.readParcelable(RideRouteQuery.class.getClassLoader());
	}
}
