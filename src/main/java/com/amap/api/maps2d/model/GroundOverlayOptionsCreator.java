/*
 * Rebuilds GroundOverlayOptions from a Parcel. A version int, the nested Parcelable image, anchor
 * location and bounds, and the float and byte fields between them are read in the writer's order,
 * then handed to the package constructor. The image is applied afterwards through setImage rather
 * than through the constructor.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

class GroundOverlayOptionsCreator implements Parcelable.Creator {
    public GroundOverlayOptions readFromParcel(Parcel source) {
        int version = source.readInt();
        // Each nested Parcelable is read with its own class's loader so the framework can locate
        // the concrete class.
        BitmapDescriptor bmpDes = (BitmapDescriptor) source.readParcelable(BitmapDescriptor.class.getClassLoader());
        LatLng loc = (LatLng) source.readParcelable(LatLng.class.getClassLoader());
        float w = source.readFloat();
        float h = source.readFloat();
        LatLngBounds bounds = (LatLngBounds) source.readParcelable(LatLngBounds.class.getClassLoader());
        float xindex = source.readFloat();
        float transparency = source.readFloat();
        // Any nonzero byte means visible here, unlike the creators that test for exactly 1.
        boolean visibility = source.readByte() != 0;
        float rotate = source.readFloat();
        float xoffset = source.readFloat();
        float yoffset = source.readFloat();
        GroundOverlayOptions goo = new GroundOverlayOptions(version, null, loc, w, h, bounds, xindex, transparency, visibility, rotate, xoffset, yoffset);
        goo.setImage(bmpDes);
        return goo;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public GroundOverlayOptions[] createArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
