/*
 * Rebuilds CircleOptions from a Parcel by reading, in a fixed order, a Bundle holding the center,
 * then radius, stroke width, stroke color, fill color, z-index, a visibility byte and the title.
 * Each value goes to its matching setter.
 */
package com.amap.api.maps2d.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

class CircleOptionsCreator implements Parcelable.Creator {
    public CircleOptions readFromParcel(Parcel source) {
        CircleOptions circleOption = new CircleOptions();
        // The center travels in a Bundle under the keys lat and lng; a missing key yields 0.0 from
        // getDouble.
        Bundle latlng = source.readBundle();
        circleOption.setCenter(new LatLng(latlng.getDouble("lat"), latlng
                .getDouble("lng")));
        circleOption.setRadius(source.readDouble());
        circleOption.setStrokeWidth(source.readFloat());
        circleOption.setStrokeColor(source.readInt());
        circleOption.setFillColor(source.readInt());
        circleOption.setZIndex((float) source.readInt());
        // Only a byte of exactly 1 means visible; any other value hides the circle.
        circleOption.setVisible(source.readByte() == 1);
        circleOption.title = source.readString();
        return circleOption;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CircleOptions[] createArray(int size) {
        return new CircleOptions[size];
    }
}
