/*
 * Holds a walking route search result, made of the list of walk paths and the query that produced
 * it, on top of the fields of RouteResult, and carries it across Android Parcels. writeToParcel
 * and the Parcel constructor must keep the same order: the base fields, then the path list, then
 * the query.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult implements Parcelable { 
	
	

	private List<WalkPath> c = new ArrayList();

	private RouteSearch.WalkRouteQuery d;

	public int describeContents(){

		return 0;

	}

	public void a(List<WalkPath> walkPaths)
	{
		this.c = walkPaths;
	}

	public void writeToParcel(Parcel parcel, int i){

		super.writeToParcel(parcel, i);

		// The list is written as a typed list, so the reading constructor can rebuild it with
		// WalkPath.CREATOR at this same position.
		parcel.writeTypedList(this.c);

		parcel.writeParcelable(this.d, i);

	}

	public void a(RouteSearch.WalkRouteQuery walkQuery)
	{
		this.d = walkQuery;
	}

	public static final Parcelable.Creator<WalkRouteResult> CREATOR = new Parcelable.Creator() {

		public WalkRouteResult[] a(int s){

			return new WalkRouteResult[s];

		}


		public WalkRouteResult a(Parcel parcel){

			return new WalkRouteResult(parcel);

		}


		@Override
		public Object createFromParcel(Parcel parcel){

			return a(parcel);

		}


		@Override
		public Object[] newArray(int s){

			return a(s);

		}

	};

	public WalkRouteResult(Parcel parcel){

		super(parcel);

		this.c = parcel.createTypedArrayList(WalkPath.CREATOR);

		this.d = ((RouteSearch.WalkRouteQuery) parcel.readParcelable(RouteSearch.WalkRouteQuery.class.getClassLoader()));

	}

	public WalkRouteResult(){

	}

}
