/*
 * Immutable value holding the four corner points and the bounding LatLngBounds of a visible area,
 * plus a package-private version. equals and hashCode both use the same five public fields and
 * ignore the version, so regions that differ only in version compare equal and hash alike. Parcel
 * writing is delegated to VisibleRegionCreator, which is also the CREATOR.
 */
package com.amap.api.maps2d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.mapcore2d.ErrorReporter;

public final class VisibleRegion implements Parcelable {
	public final LatLng farLeft;
	public final LatLng farRight;
	public final LatLngBounds latLngBounds;
	public final LatLng nearLeft;
	public final LatLng nearRight;
	private final int version;

	 VisibleRegion(int version, LatLng nearLeft, LatLng nearRight,
			LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
		this.version = version;
		this.nearLeft = nearLeft;
		this.nearRight = nearRight;
		this.farLeft = farLeft;
		this.farRight = farRight;
		this.latLngBounds = latLngBounds;
	}

	 int getVersion() {
		return this.version;
	}

	@Override
	public boolean equals(Object that) {
		if (this == that)
			return true;
		if (!(that instanceof VisibleRegion)) {
			return false;
		}
		VisibleRegion o = (VisibleRegion) that;
		// Corners are compared pairwise by position name, then the bounds, and all five must
		// match.
		boolean result = (this.nearLeft
				.equals(o.nearLeft))
				&& (this.nearRight.equals(o.nearRight))
				&& (this.farLeft.equals(o.farLeft))
				&& (this.farRight.equals(o.farRight))
				&& (this.latLngBounds.equals(o.latLngBounds));
		return result;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal regions always get equal
		// hashes.
		return ErrorReporter.hashOf(new Object[]{this.nearLeft, this.nearRight,
				this.farLeft, this.farRight, this.latLngBounds});
	}

	@Override
	public String toString() {
		return ErrorReporter.describe(
				ErrorReporter.fieldText("nearLeft", this.nearLeft),
				ErrorReporter.fieldText("nearRight", this.nearRight),
				ErrorReporter.fieldText("farLeft", this.farLeft),
				ErrorReporter.fieldText("farRight", this.farRight),
				ErrorReporter.fieldText("latLngBounds", this.latLngBounds));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		VisibleRegionCreator.writeToParcel(this, out,
				flags);
	}

	public static final VisibleRegionCreator CREATOR = new VisibleRegionCreator();

}
