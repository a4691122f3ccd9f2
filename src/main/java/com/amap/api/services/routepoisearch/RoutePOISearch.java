/*
 * Declares the callback that receives a route POI search result together with an error code, and
 * the four POI categories such a search can target.
 */
package com.amap.api.services.routepoisearch;

public class RoutePOISearch {

	

	public static abstract interface OnRoutePOISearchListener {

		public abstract void a(RoutePOISearchResult result, int errorCode);
	}

	public static enum RoutePOISearchType
	{
		TypeGasStation, 
		TypeMaintenanceStation, 
		TypeATM, 
		TypeToilet;
	}
}
