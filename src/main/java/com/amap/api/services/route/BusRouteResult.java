/*
 * Carries a transit route answer: a taxi cost, the candidate BusPath plans and the BusRouteQuery
 * that produced them, on top of RouteResult's data. The Parcel stream holds RouteResult's data,
 * then the taxi cost, the plan list and the query. The Parcel constructor reads them back in that
 * order.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.RouteSearch.BusRouteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交路线查询结果. <br>
 */
public class BusRouteResult extends RouteResult implements Parcelable {
	private float taxiCost;
	private List<BusPath> paths = new ArrayList();
	private BusRouteQuery query;
	public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
		public BusRouteResult createFromParcel(Parcel parcel) {
			return new BusRouteResult(parcel);
		}

		public BusRouteResult[] newArray(int i) {
			return new BusRouteResult[i];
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
		// writeParcelable stores the query's class name with it. That is why the constructor
		// passes BusRouteQuery's class loader to readParcelable, and a null query is read back as
		// null.
		parcel.writeParcelable(this.query, i);
	}

	public void setPaths(List<BusPath> list) {
		this.paths = list;
	}

	public void setQuery(BusRouteQuery busRouteQuery) {
		this.query = busRouteQuery;
	}

	public BusRouteResult() {
	}

	public BusRouteResult(Parcel parcel) {
		super(parcel);
		this.taxiCost = parcel.readFloat();
		this.paths = parcel.createTypedArrayList(BusPath.CREATOR);
		this.query = (BusRouteQuery) parcel.readParcelable(BusRouteQuery.class.getClassLoader());
	}
}
