package com.amap.api.services.routepoisearch;

import java.util.ArrayList;

public class RoutePOISearchResult {

	

	/**
	 * Neither the item list nor the query is stored by this constructor.
	 */
	public RoutePOISearchResult(ArrayList<RoutePOIItem> arrayList,
			RoutePOISearchQuery query) {
		// the list built here is not kept
		new ArrayList<>();
	}
}
