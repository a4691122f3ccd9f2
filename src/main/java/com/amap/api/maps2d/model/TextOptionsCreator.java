/*
 * Rebuilds TextOptions from a Parcel by reading the values TextOptions.writeToParcel emits, in the
 * same order, and passing each to its setter. If restoring the attached object fails, the failure
 * is reported and the options are returned without it.
 */
package com.amap.api.maps2d.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.mapcore2d.ErrorReporter;

public class TextOptionsCreator implements Parcelable.Creator<TextOptions> {

	@Override
	public TextOptions createFromParcel(Parcel source) {
		TextOptions textOption = new TextOptions();
		Bundle latlng = source.readBundle();
		LatLng pos = new LatLng(latlng.getDouble("lat"),
				latlng.getDouble("lng"));
		textOption.setPosition(pos);
		textOption.setText(source.readString());
		// Only a style is stored, so the typeface becomes the default font in that style.
		textOption.setTypeface(Typeface.defaultFromStyle(source.readInt()));
		textOption.setZIndex(source.readFloat());
		// Arguments are evaluated left to right, so the first int becomes horizontalAlign and the
		// second verticalAlign.
		textOption.setAnchor(source.readInt(), source.readInt());
		textOption.setBackgroundColor(source.readInt());
		textOption.setFontColor(source.readInt());
		textOption.setFontSize(source.readInt());
		textOption.setRotate(source.readFloat());
		textOption.setVisible(source.readByte() == 1);
		Bundle objBundle = source.readBundle();
		try {
			Parcelable reOobj = objBundle.getParcelable("obj");
			// The object is set only when the bundle holds one, so an object that was not
			// Parcelable stays null here.
			if (reOobj != null) {
				textOption.setObject(reOobj);
			}
		} catch (Throwable e) {
			ErrorReporter.report(e,"TextOptionsCreator",
					"createFromParcel");
		}
		return textOption;
	}

	@Override
	public TextOptions[] newArray(int size) {
		return new TextOptions[size];
	}

}
