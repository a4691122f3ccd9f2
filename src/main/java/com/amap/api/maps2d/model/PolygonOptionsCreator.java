/*
 * Rebuilds PolygonOptions from a Parcel in the order PolygonOptions.writeToParcel uses: the point
 * list, stroke width, stroke color, fill color, z-index, a visibility byte and the title.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

class PolygonOptionsCreator implements Parcelable.Creator {
	public PolygonOptions readFromParcel(Parcel source) {
		PolygonOptions polygonOption = new PolygonOptions();
		List<LatLng> points = new ArrayList<LatLng>();
		source.readTypedList(points, LatLng.CREATOR);

		float strokeWidth = source.readFloat();
		int strokeColor = source.readInt();
		int fillColor = source.readInt();
		float zIndex = source.readFloat();
		// Matches the writer's inverted flag, where byte 0 means visible and byte 1 means hidden.
		boolean visible = source.readByte() == 0;

		// The list is copied into an array sized to its length so addPoints can take it as
		// varargs.
		polygonOption.addPoints((LatLng[]) points.toArray(new LatLng[points
				.size()]));
		polygonOption.setStrokeWidth(strokeWidth);
		polygonOption.setStrokeColor(strokeColor);
		polygonOption.setFillColor(fillColor);
		polygonOption.setZIndex(zIndex);
		polygonOption.setVisible(visible);
		// The title is read last because it is the last value written.
		polygonOption.title = source.readString();

		return polygonOption;
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createArray(size);
	}

	public PolygonOptions[] createArray(int size) {
		return new PolygonOptions[size];
	}

}
