/*
 * Base class for the path types, holding a float distance and a long duration. Subclasses call the
 * super versions before handling their own fields, so these two values are first in every subclass
 * stream.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路段信息. <br>
 */
public class Path implements Parcelable {
	private float distance;
	private long duration;
	public static final Creator<Path> CREATOR = new Creator<Path>() {
		public Path createFromParcel(Parcel parcel) {
			return new Path(parcel);
		}

		public Path[] newArray(int i) {
			return null;
		}
	};

	public float getDistance() {
		return this.distance;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeFloat(this.distance);
		// duration is written as a long and must be read with readLong. A narrower read here would
		// shift every subclass field that follows.
		parcel.writeLong(this.duration);
	}

	public void setDistance(float f) {
		this.distance = f;
	}

	public void setDuration(long j) {
		this.duration = j;
	}

	public Path() {
	}

	/**
	 * Subclasses reach this through super(parcel), so it must consume exactly the two values
	 * writeToParcel wrote.
	 */
	public Path(Parcel parcel) {
		this.distance = parcel.readFloat();
		this.duration = parcel.readLong();
	}
}
