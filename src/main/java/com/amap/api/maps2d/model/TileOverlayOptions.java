/*
 * Collects tile-overlay settings through chainable setters and writes them to a Parcel. The order
 * is version, tile provider, visibility, z-index, memory and disk cache sizes, cache directory and
 * the two cache switches, and the reading side must follow it.
 */
package com.amap.api.maps2d.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
	private TileProvider tileProvider;
	private float zIndex;
	private boolean visible = true;
	/**
	 * Final, so only the constructors set it; the public constructor uses 1.
	 */
	private final int version;
	/**
	 * Default cache sizes; 20480 is what setDiskCacheSize(20) would store.
	 */
	private int memCacheSize = 5120;
	private int diskCacheSize = 20480;
	private String diskCacheDir = null;
	private boolean memoryCacheEnabled = true;
	private boolean diskCacheEnabled = true;

	TileOverlayOptions(int version, IBinder tileProvider, boolean visible,
			float zIndex) {
		this.version = version;
		this.visible = visible;
		this.zIndex = zIndex;
	}

	public TileOverlayOptions() {
		this.version = 1;
	}

	public TileOverlayOptions setTileProvider(TileProvider tileProvider) {
		this.tileProvider = tileProvider;
		return this;
	}

	public TileOverlayOptions setMemCacheSize(int memCacheSize) {
		// Stored as given, without the scaling that setDiskCacheSize applies.
		this.memCacheSize = memCacheSize;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final TileOverlayOptionsCreator CREATOR = new TileOverlayOptionsCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.version);
		// writeValue tags the value with its type, so the provider must be null or a type Parcel
		// can encode, such as Parcelable or Serializable.
		dest.writeValue(this.tileProvider);
		dest.writeByte((byte) (this.visible ? 1 : 0));
		dest.writeFloat(this.zIndex);
		dest.writeInt(this.memCacheSize);
		dest.writeInt(this.diskCacheSize);
		dest.writeString(this.diskCacheDir);
		dest.writeByte((byte) (this.memoryCacheEnabled ? 1 : 0));
		dest.writeByte((byte) (this.diskCacheEnabled ? 1 : 0));
	}

	public TileOverlayOptions setDiskCacheSize(int diskCacheSize) {
		// Multiplies by 1024, so 20 becomes 20480; arguments above 2097151 overflow int.
		this.diskCacheSize = (diskCacheSize * 1024);
		return this;
	}

	public TileOverlayOptions setMemoryCacheEnabled(boolean
			enabledMemCache) {
			this.memoryCacheEnabled = enabledMemCache;
		return this;
	}

	public TileOverlayOptions setDiskCacheDir(String diskCacheDir) {
		this.diskCacheDir = diskCacheDir;
		return this;
	}

	public TileOverlayOptions setDiskCacheEnabled(boolean enabledDiskCache) {
		this.diskCacheEnabled = enabledDiskCache;
		return this;
	}
}
