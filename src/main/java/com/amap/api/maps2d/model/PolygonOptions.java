/*
 * Collects polygon settings through chainable setters and flattens them into a Parcel.
 * PolygonOptionsCreator reads the fields back in the order writeToParcel emits them, so the two
 * must change together. The title field is package-visible so that creator can restore it
 * directly.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 声明多边形的属性，如颜色、宽度等
 */
public final class PolygonOptions implements Parcelable {
	/**
	 * Defaults are stroke width 10 and opaque black (ARGB 0xff000000) for both stroke and fill.
	 */
	private float strokeWidth = 10f;
	private int strokeColor = 0xff000000;
	private final List<LatLng> points = new ArrayList<LatLng>();
	private int fillColor = 0xff000000;
	private float zIndex = 0;
	private boolean visible = true;
	String title;

	/**
	 * 添加多边形顶点的位置点，可以添加多个
	 */
	public PolygonOptions addPoints(LatLng... points) {
		// Appends in argument order and keeps duplicates; passing a null array makes Arrays.asList
		// throw NullPointerException.
		this.points.addAll(Arrays.asList(points));
		return this;
	}

	/**
	 * 多边形的填充颜色
	 */
	public PolygonOptions setFillColor(int color) {
		fillColor = color;
		return this;
	}

	/**
	 * 多边形的轮廓颜色
	 */
	public PolygonOptions setStrokeColor(int color) {
		strokeColor = color;
		return this;
	}

	/**
	 * 多边形的宽度
	 */
	public PolygonOptions setStrokeWidth(float width) {
		strokeWidth = width;
		return this;
	}

	/**
	 * 多边形的zIndex
	 */
	public PolygonOptions setZIndex(float zIndex) {
		this.zIndex = zIndex;
		return this;
	}

	/**
	 * 多边形的显示和隐藏
	 */
	public PolygonOptions setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final PolygonOptionsCreator CREATOR = new PolygonOptionsCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Points go first as a typed list, so the reader can rebuild them with LatLng.CREATOR
		// before reading the scalar fields.
		dest.writeTypedList(points);
		dest.writeFloat(strokeWidth);
		dest.writeInt(strokeColor);
		dest.writeInt(fillColor);
		dest.writeFloat(zIndex);
		// 可见时写入0，隐藏时写入1
		dest.writeByte((byte) (visible ? 0 : 1));
		dest.writeString(this.title);
	}

}
