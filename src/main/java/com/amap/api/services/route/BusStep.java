/*
 * One leg of a transit plan: a walk, a list of bus lines, a subway entrance and exit, a railway
 * ride and a taxi ride. Any of the single-object fields may be null. There is no superclass state,
 * so writeToParcel and the Parcel constructor handle all six fields directly in the same order:
 * walk, bus lines, entrance, exit, railway, taxi.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交结果中的一段方案，方案中包含步行、公交（地铁）或打车. <br>
 */
public class BusStep implements Parcelable {
	private TaxiItem taxiItem;
	private RouteBusWalkItem walkItem;
	private Doorway enterDoorway;
	private Doorway exitDoorway;
	private RouteRailwayItem railwayItem;
	/**
	 * Defaults to an empty list. getBusLines returns this same list object, so changes a caller
	 * makes to it are included when the step is next parceled.
	 */
	private List<RouteBusLineItem> busLines = new ArrayList();
	public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
		public BusStep createFromParcel(Parcel parcel) {
			return new BusStep(parcel);
		}

		public BusStep[] newArray(int i) {
			return null;
		}
	};

	public void setWalkItem(RouteBusWalkItem routeBusWalkItem) {
		this.walkItem = routeBusWalkItem;
	}

	public void setExitDoorway(Doorway doorway) {
		this.exitDoorway = doorway;
	}

	public TaxiItem getTaxiItem() {
		return this.taxiItem;
	}

	public RouteBusWalkItem getWalkItem() {
		return this.walkItem;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * This sequence is the read sequence of the Parcel constructor. Moving one write without its
	 * matching read shifts every later field. A null single object is stored as a null marker and
	 * comes back as null.
	 */
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.walkItem, i);
		parcel.writeTypedList(this.busLines);
		parcel.writeParcelable(this.enterDoorway, i);
		parcel.writeParcelable(this.exitDoorway, i);
		parcel.writeParcelable(this.railwayItem, i);
		parcel.writeParcelable(this.taxiItem, i);
	}

	public List<RouteBusLineItem> getBusLines() {
		return this.busLines;
	}

	public RouteRailwayItem getRailwayItem() {
		return this.railwayItem;
	}

	public void setBusLines(List<RouteBusLineItem> list) {
		this.busLines = list;
	}

	public void setEnterDoorway(Doorway doorway) {
		this.enterDoorway = doorway;
	}

	public void setRailwayItem(RouteRailwayItem routeRailwayItem) {
		this.railwayItem = routeRailwayItem;
	}

	public void setTaxiItem(TaxiItem taxiItem) {
		this.taxiItem = taxiItem;
	}

	public BusStep() {
	}

	/**
	 * Each nested object is read with its own class's loader so readParcelable can resolve the
	 * class name that writeParcelable stored.
	 */
	public BusStep(Parcel parcel) {
		this.walkItem = (RouteBusWalkItem) parcel.readParcelable(RouteBusWalkItem.class.getClassLoader());
		this.busLines = parcel.createTypedArrayList(RouteBusLineItem.CREATOR);
		this.enterDoorway = (Doorway) parcel.readParcelable(Doorway.class.getClassLoader());
		this.exitDoorway = (Doorway) parcel.readParcelable(Doorway.class.getClassLoader());
		this.railwayItem = (RouteRailwayItem) parcel.readParcelable(RouteRailwayItem.class.getClassLoader());
		this.taxiItem = (TaxiItem) parcel.readParcelable(TaxiItem.class.getClassLoader());
	}
}
