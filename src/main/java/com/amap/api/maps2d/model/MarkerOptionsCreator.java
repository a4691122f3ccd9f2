/*
 * Rebuilds MarkerOptions from a Parcel by reading each field in a fixed order and passing it to
 * the matching setter. The fields are position and icon as nested Parcelables, then title,
 * snippet, two anchor floats, three flag bytes, id, z-index and finally a typed list of icon
 * frames.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

class MarkerOptionsCreator implements Parcelable.Creator {
    public MarkerOptions readFromParcel(Parcel source) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setPosition((LatLng) source.readParcelable(LatLng.class.getClassLoader()));
        markerOptions.setIcon((BitmapDescriptor) source.readParcelable(BitmapDescriptor.class.getClassLoader()));
        markerOptions.setTitle(source.readString());
        markerOptions.setSnippet(source.readString());
        // Java evaluates arguments left to right, so the first float read becomes setAnchor's
        // first argument and the second float its second.
        markerOptions.setAnchor(source.readFloat(), source.readFloat());
        // Each flag is true only for a byte of exactly 1.
        markerOptions.setDraggable(source.readByte() == 1);
        markerOptions.setVisible(source.readByte() == 1);
        markerOptions.setFlat(source.readByte() == 1);
        markerOptions.id = source.readString();
        markerOptions.setZIndex(source.readFloat());
        markerOptions.setIcons(source.createTypedArrayList(BitmapDescriptor.CREATOR));
        return markerOptions;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public MarkerOptions[] createArray(int size) {
        return new MarkerOptions[size];
    }
}
