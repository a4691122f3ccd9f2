/*
 * Collects polyline settings through chainable setters and getters and writes them to a Parcel for
 * PolylineOptionsCreator to read back. writeToParcel goes through the getters and emits points,
 * width, color, z-index, visibility, title, then the geodesic and dotted-line flags, in that
 * order. The creator reads the same order, so both must change together.
 */
package com.amap.api.maps2d.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 声明折线的属性，如颜色、宽度等
 */
public final class PolylineOptions implements Parcelable{
	/**
	 * Defaults are width 10, black, z-index 0, visible, not geodesic and not dotted.
	 */
	private float width = 10;
	private int color = Color.BLACK;
	private final List<LatLng> points = new ArrayList<LatLng>();
	private float zIndex = 0;
	private boolean visible = true;
	private boolean geodesic = false;
	private boolean dottedLine = false;
	/**
	 * Package-visible so PolylineOptionsCreator can set it directly.
	 */
	String title;

	/**
	 * 将一个可用的坐标点集合添加到折线
	 */
	public PolylineOptions addAll(Iterable<LatLng> points) {
		// A null iterable is ignored, and any Throwable during iteration is printed and swallowed.
		// Points added before the failure stay in the list, and the call still returns this.
		try {
			if (points != null) {
				Iterator<LatLng> it = points.iterator();
				while (it != null && it.hasNext()) {
					LatLng latlng = it.next();
					// Elements are added as they come, null ones included.
					this.points.add(latlng);
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * 设置折线的颜色
	 */
	public PolylineOptions setColor(int color) {
		this.color = color;
		return this;
	}

	/**
	 * 设置折线的宽度
	 */
	public PolylineOptions setWidth(float width) {
		this.width = width;
		return this;
	}

	/**
	 * 设置折线zIndex
	 */
	public PolylineOptions setZIndex(float zIndex) {
		this.zIndex = zIndex;
		return this;
	}

	/**
	 * 设置折线的显示和隐藏
	 */
	public PolylineOptions setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	/**
	 * 获取折线的zIndex
	 */
	public float getZIndex() {
		return zIndex;
	}


	 /**
     * 是否虚线
     * 
     */
	public boolean isDottedLine() {
		return dottedLine;
	}
	    
	    /**
	     * 是否是大地曲线
	     * 
	     */
	public boolean isGeodesic() {
		return geodesic;
	}

	/**
	 * 获取折线的显示和隐藏
	 */
	public boolean isVisible() {
		return visible;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final PolylineOptionsCreator CREATOR = new PolylineOptionsCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.getPoints());
		dest.writeFloat(this.getWidth());
		dest.writeInt(this.getColor());
		dest.writeFloat(this.getZIndex());
		// Booleans are written as bytes 1 or 0, and the reader treats only 1 as true.
		dest.writeByte((byte) (this.isVisible() ? 1 : 0));
		dest.writeString(this.title);
		dest.writeByte((byte) (this.isGeodesic() ? 1 : 0));
		dest.writeByte((byte) (this.isDottedLine() ? 1 : 0));
	}
	
	/**
	 * 获取点的集合
	 */
	public List<LatLng> getPoints(){
		// Returns the live internal list, so changes a caller makes to it change these options and
		// what writeToParcel emits.
		return points;
	}
	
	/**
	 * 获取线的宽度
	 */
	public float getWidth(){
		return width;
	}
	
	/**
	 * 设置是否绘制虚线
	 */
	public PolylineOptions setDottedLine(boolean lineDash) {
		this.dottedLine = lineDash;
		return this;
	}
	
	/**
	 * 设置是否绘制测地线
	 */
	public PolylineOptions setGeodesic(boolean geodesic) {
		this.geodesic = geodesic;
		return this;
	}
	
	/**
	 * 获取折线的颜色
	 */
	public int getColor(){
		return color;
	}
}
