/*
 * Identifies a map tile by x, y, zoom and type. equals and hashCode use all four values. The key
 * string from buildKey uses only x, y and zoom, so tiles that differ only in type share a key; a
 * suffix is added for out-of-range tiles when styleMode is 1. status, offset and loadState are
 * mutable tracking fields. The copy constructor carries status and offset over, while loadState
 * starts again at -1.
 */
package com.amap.api.mapcore2d;

import android.graphics.PointF;

class TileId implements Cloneable {

	public TileId(int x, int y, int zoom, int type) {
		this.x = x;
		this.y = y;
		this.zoom = zoom;
		this.type = type;
		// outOfRange must be set before buildKey runs, because the key depends on it.
		outOfRange = !TileUtil.isInRange(x, y, zoom);
		buildKey();
	}
	

	public final int x;
	public final int y;
	public final int zoom;
	public final int type;
	public final boolean outOfRange;
	public PointF offset;

	public int status = 0;

	private String key;

	public int loadState = -1;

	/**
	 * Copy constructor
	 */
	public TileId(TileId tileId) {
		this.x = tileId.x;
		this.y = tileId.y;
		this.zoom = tileId.zoom;
		this.type = tileId.type;
		this.offset = tileId.offset;
		this.status = tileId.status;
		outOfRange = !TileUtil.isInRange(x, y, zoom);
		buildKey();
	}

	/**
	 * Virtual constructor
	 */
	public TileId copy() {
		return new TileId(this);
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof TileId)) {
			return false;
		}
		TileId anotherTile = (TileId) object;
		if (x != anotherTile.x || y != anotherTile.y
				|| zoom != anotherTile.zoom || type != anotherTile.type) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return this.x + "-" + this.y + "-" + this.zoom + "-" + this.type;
	}

	@Override
	public int hashCode() {
		// Example: x 2, y 3, zoom 4, type 0 gives 14 + 33 + 52 + 0 = 99. Different tiles can
		// collide, and equals tells them apart.
		return x * 7 + y * 11 + zoom * 13 + type;
	}

	public void buildKey() {
		StringBuilder sb = new StringBuilder();
		sb.append(x);
		sb.append("-");
		sb.append(y);
		sb.append("-");
		sb.append(zoom);
		if (outOfRange && DisplayConfig.styleMode == 1) {
			// 外层瓦片在此样式下，key值中需要区分样式
			sb.append("-");
			sb.append(1);
		}
		this.key = sb.toString();
	}

	public String getKey() {
		return key;
	}

	@Override
	public Object clone() {
		return copy();
	}

}
