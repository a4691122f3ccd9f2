/*
 * Holds text-label settings set through chainable setters and flattens them into a Parcel that
 * TextOptionsCreator reads back field by field. writeToParcel fixes the order: position bundle,
 * text, typeface style, z-index, both anchors, background color, font color, font size, rotation,
 * visibility byte and an object bundle. The creator reads the same sequence, so both must change
 * together.
 */
package com.amap.api.maps2d.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建TEXT的一些属性类
 */
public class TextOptions implements Parcelable {

	private String text;
	private LatLng position;
	/**
	 * Only this typeface's style survives a parcel round trip, because the creator rebuilds it
	 * with Typeface.defaultFromStyle.
	 */
	private Typeface typeface= Typeface.DEFAULT;
	private int fontSize = 20;  //默认字号20
	private int  fontColor = Color.BLACK; //默认黑色
	private int backgroundColor=0; //默认透明背景色
	private float zIndex = 0;
	private int anchorX = 3;
	private int anchorY = 6;
	private float rotate;
	private boolean visible = true;
	private Object object;

	/**
	 * 设置TEXT内容
	 */
	public TextOptions setText(String text) {
		this.text=text;
		return this;
	}

	/**
	 * 设置TEXT偏移弧度
	 */
	public TextOptions setRotate(float rotate) {
		this.rotate=rotate;
		return this;
	}

	public TextOptions setFontSize(int fontSize) {
		this.fontSize = fontSize;
		return this;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	public static final TextOptionsCreator CREATOR = new TextOptionsCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Bundle latlng = new Bundle();
		// With no position, the bundle stays empty and the creator's getDouble calls return 0.0,
		// so a null position comes back as LatLng(0, 0).
		if (this.position != null) {
			latlng.putDouble("lat", this.position.latitude);
			latlng.putDouble("lng", this.position.longitude);
		}
		dest.writeBundle(latlng);
		dest.writeString(this.text);
		// Writes only the style int, not the font family.
		dest.writeInt(this.typeface.getStyle());
		dest.writeFloat(this.zIndex);
		dest.writeInt(this.anchorX);
		dest.writeInt(this.anchorY);
		dest.writeInt(this.backgroundColor);
		dest.writeInt(this.fontColor);
		dest.writeInt(this.fontSize);
		dest.writeFloat(this.rotate);
		// Visible is written as 1, and the creator treats only 1 as visible.
		dest.writeByte((byte) (this.visible ? 1 : 0));
		// The object bundle is always written, so the reader stays in step. It holds the object only
		// when it is Parcelable; other objects are not carried across.
		Bundle objBundle = new Bundle();
		if (this.object instanceof Parcelable) {
			objBundle.putParcelable("obj", (Parcelable) object);
		}
		dest.writeBundle(objBundle);
	}

	/**
	 * 设置字体
	 */
	public TextOptions setTypeface(Typeface typeface) {
		this.typeface=typeface;
		return this;
	}

	/**
	 * 设置字体颜色
	 */
	public TextOptions setFontColor(int fontColor) {
		this.fontColor=fontColor;
		return this;
	}

	/**
	 * 设置TEXT可见性
	 */
	public TextOptions setVisible(boolean visible) {
		this.visible=visible;
		return this;
	}

	/**
	 * 设置TEXT显示位置
	 */
	public TextOptions setPosition(LatLng position) {
		this.position=position;
		return this;
	}

	/**
	 * 设置TEXT的zIndex值。
	 */
	public TextOptions setZIndex(float zIndex) {
		this.zIndex=zIndex;
		return this;
	}

	/**
	 * 定义mark的对齐方式
	 */
	public TextOptions setAnchor(int horizontalAlign, int verticalAlign) {
		anchorX = horizontalAlign;
		anchorY = verticalAlign;
		return this;
	}
	
	/**
	 * 定义background颜色
	 */
	public TextOptions setBackgroundColor(int color) {
		this.backgroundColor=color;
		return this;
	}
	
	/**
	 * The object is kept by reference; no copy is made.
	 */
	public TextOptions setObject(Object obj) {
		this.object = obj;
		return this;
	}
	
	
}
