package com.amap.api.maps2d.model;

import com.amap.api.interfaces.ITileOverlay;

/**
 * 瓦片图层
 */
public final class TileOverlay {
	private ITileOverlay delegate;

	@Override
	public boolean equals(Object obj) {
		// Equality and hashing defer to the delegate when one is set, else to identity.
		if (!(obj instanceof TileOverlay))
			return false;
		if (this.delegate == null)
			return this == obj;
		return this.delegate.equalsRemote(((TileOverlay) obj).delegate);
	}

	@Override
	public int hashCode() {
		if (this.delegate == null)
			return super.hashCode();
		return this.delegate.hashCodeRemote();
	}
}
