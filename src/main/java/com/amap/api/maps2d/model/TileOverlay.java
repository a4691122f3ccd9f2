package com.amap.api.maps2d.model;

import com.amap.api.interfaces.ITileOverlay;

/**
 * 瓦片图层
 */
public final class TileOverlay {
	private ITileOverlay delegate;

	@Override
	public boolean equals(Object obj) {
		// Equality and hashing both defer wholly to the delegate.
		if (!(obj instanceof TileOverlay))
			return false;
		return this.delegate.equalsRemote(((TileOverlay) obj).delegate);
	}

	@Override
	public int hashCode() {
		return this.delegate.hashCodeRemote();
	}
}
