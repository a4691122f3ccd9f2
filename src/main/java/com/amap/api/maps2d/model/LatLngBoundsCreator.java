/*
 * Reads and writes LatLngBounds for parcels. writeBounds emits the version, then the southwest and
 * northeast corners, and readFromParcel consumes them in that same order before calling the
 * validating constructor. A failed corner read is reported and leaves that corner null. A
 * constructor failure prints its trace, and the creator returns null instead of throwing.
 */
package com.amap.api.maps2d.model;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.mapcore2d.ErrorReporter;
import com.amap.api.maps2d.AMapException;

class LatLngBoundsCreator implements Parcelable.Creator {
    public LatLngBounds readFromParcel(Parcel source) {
        int version = source.readInt();

        // Both corners start null, so a BadParcelableException on either read still leaves defined
        // values to pass to the constructor.
        LatLng latLngSW = null;
        LatLng latLngNE = null;
        try {
            latLngSW = (LatLng) source.readParcelable(LatLngBounds.class
                    .getClassLoader());
            latLngNE = (LatLng) source.readParcelable(LatLngBounds.class
                    .getClassLoader());
        } catch (BadParcelableException e) {
            ErrorReporter.report(e, "LatLngBoundsCreator",
                    "createFromParcel");
        }
        try {
            return new LatLngBounds(version, latLngSW, latLngNE);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Reached only when the constructor threw AMapException, so callers of createFromParcel
        // must handle a null result.
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public LatLngBounds[] createArray(int size) {
        return new LatLngBounds[size];
    }

    /**
     * Must stay in step with readFromParcel; changing the order or adding a field here breaks
     * reading.
     */
    static void writeBounds(LatLngBounds bounds, Parcel dest, int flags) {
        dest.writeInt(bounds.getVersion());
        dest.writeParcelable(bounds.southwest, flags);
        dest.writeParcelable(bounds.northeast, flags);
    }
}
