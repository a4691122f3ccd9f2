/*
 * Defines the contract for tile sources, plus a shared NO_TILE sentinel for tiles that cannot be
 * supplied.
 */
package com.amap.api.maps2d.model;

public abstract interface TileProvider {
	public static final Tile NO_TILE = new Tile(-1, -1, null);

	public abstract Tile getTile(int x, int y, int zoom);
}
