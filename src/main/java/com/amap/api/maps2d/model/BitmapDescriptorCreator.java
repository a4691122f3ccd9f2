/*
 * Rebuilds BitmapDescriptor objects from a Parcel for Android's Parcelable mechanism. The bitmap,
 * width and height are read in that order, so the writing side must emit them in the same order.
 */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

class BitmapDescriptorCreator implements Parcelable.Creator {
    public BitmapDescriptor readFromParcel(Parcel in) {
        // Starts from a descriptor built with a null bitmap, then fills the bitmap, width and
        // height straight from the parcel.
        BitmapDescriptor descriptor = new BitmapDescriptor(null);
        descriptor.bitmap = (Bitmap) in.readParcelable(BitmapDescriptor.class.getClassLoader());
        descriptor.width = in.readInt();
        descriptor.height = in.readInt();
        return descriptor;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public BitmapDescriptor[] createArray(int size) {
        return new BitmapDescriptor[size];
    }
}
