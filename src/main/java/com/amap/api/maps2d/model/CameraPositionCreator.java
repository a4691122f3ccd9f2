/*
 * Rebuilds CameraPosition values from a Parcel by reading five floats as bearing, latitude,
 * longitude, tilt and zoom. The parcel order is set by this read sequence, not by the
 * constructor's argument order, which differs.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

class CameraPositionCreator implements Parcelable.Creator {
    public CameraPosition readFromParcel(Parcel source) {
        float bearing = source.readFloat();
        float latitude = source.readFloat();
        float longitude = source.readFloat();
        float tilt = source.readFloat();
        float zoom = source.readFloat();
        // Latitude and longitude arrive as floats, so they carry only float precision into the
        // LatLng.
        return new CameraPosition(new LatLng(latitude, longitude), zoom, tilt, bearing);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CameraPosition[] createArray(int size) {
        return new CameraPosition[size];
    }
}
