/*
 * Rebuilds PolylineOptions from a Parcel in the order PolylineOptions.writeToParcel writes: the
 * point list, width, color, z-index, visibility byte, title, then the geodesic and dotted-line
 * bytes.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class PolylineOptionsCreator implements Parcelable.Creator {
    public PolylineOptions readFromParcel(Parcel in) {
        PolylineOptions polylineOptions = new PolylineOptions();
        ArrayList<LatLng> points = new ArrayList<LatLng>();
        // The points are read into a scratch list, which is then copied into the new options
        // through addAll.
        in.readTypedList(points, LatLng.CREATOR);
        float width = in.readFloat();
        int color = in.readInt();
        float zIndex = in.readFloat();
        boolean visible = in.readByte() == 1;
        polylineOptions.addAll(points);
        polylineOptions.setWidth(width);
        polylineOptions.setColor(color);
        polylineOptions.setZIndex(zIndex);
        polylineOptions.setVisible(visible);
        // The title sits between the visibility byte and the two trailing flags, so it must be
        // read at exactly this point.
        polylineOptions.title = in.readString();
        boolean geodesic = in.readByte() == 1;
        boolean lineDash = in.readByte() == 1;
        polylineOptions.setGeodesic(geodesic);
        polylineOptions.setDottedLine(lineDash);
        return polylineOptions;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public PolylineOptions[] createArray(int size) {
        return new PolylineOptions[size];
    }
}
