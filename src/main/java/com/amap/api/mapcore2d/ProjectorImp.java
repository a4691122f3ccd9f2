/*
 * Converts a screen pixel Point to a LatLng. It asks the map core to fill a mutable coordinate
 * holder, then copies its latitude and longitude into a new LatLng.
 */
package com.amap.api.mapcore2d;

import android.graphics.Point;

import com.amap.api.maps2d.model.LatLng;

class ProjectorImp implements Projector {

	private MapCore map;

	public ProjectorImp(MapCore mapCore) {
		map = mapCore;
	}

	@Override
	public LatLng toLatLng(Point point) {
		MutableLatLng latlng = new MutableLatLng();
		map.screenToLatLng(point.x, point.y, latlng);
		return new LatLng(latlng.latitude, latlng.longitude);
	}

}
