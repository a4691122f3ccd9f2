/*
 * Rebuilds LatLng from a Parcel by reading two doubles as longitude, then latitude. The writing
 * side must use the same order.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

class LatLngCreator implements Parcelable.Creator {
    public LatLng readFromParcel(Parcel source) {
        double longitude = source.readDouble();
        double latitude = source.readDouble();
        // The constructor takes latitude first, the reverse of the parcel order.
        return new LatLng(latitude, longitude);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public LatLng[] createArray(int size) {
        return new LatLng[size];
    }
}
