/*
 * Declares the two-way conversion between geographic GeoPoint values and screen pixel Points that
 * overlay drawing relies on.
 */
package com.amap.api.mapcore2d;

import android.graphics.Point;

interface Projection {
	/**
	 * 将地理坐标转换成屏幕上的像素点坐标
	 */
	Point toScreenPoint(GeoPoint geoPoint, Point reuse);

	/**
	 * 将屏幕上的像素点坐标转换成地理坐标
	 */
	GeoPoint toGeoPoint(int x, int y);
}
