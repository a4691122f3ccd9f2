/*
 * Adapts a tile drawer to the tile overlay interface. Drawing is handed to the drawer, and pause,
 * resume and refresh reach the overlay view that the drawer refers to. Ids come from a shared
 * static counter, are assigned on the first getId call, and are what isSameOverlay compares when
 * the objects differ.
 */
package com.amap.api.mapcore2d;

import android.graphics.Canvas;

import com.amap.api.interfaces.ITileOverlay;

public class TileOverlayImp implements TileOverlayDelegate {

	private TileOverlayView overlayView;
	private float zIndex;

	private static int idCounter = 0;

	private String id;

	private TileDrawer drawer;

	private boolean visible;
	
	
	/**
	 * 生成ID
	 */
	private static String generateId(String key) {

		// Pre-increment makes the first id TileOverlay1, the next TileOverlay2, and so on.
		return key + (++idCounter);
	}


	@Override
	public void pause() {
		drawer.overlayView.resumeAll();
	}

	@Override
	public void resume() {
		drawer.overlayView.pauseAll();
	}

	@Override
	public void setDisplayed(boolean isDisplayed) {
	}

	@Override
	public float getZIndex() {
		return this.zIndex;
	}

	@Override
	public int hashIdentity() {
		return super.hashCode();
	}

	@Override
	public String getId() {
		if (id == null) {
			id = generateId("TileOverlay");
		}
		return id;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void remove() {
		try {

			// Removal leaves the view's list first, then releases the drawer, then signals the
			// overlays still in the drawer's view. Any failure is reported rather than thrown.
			overlayView.removeOverlay(this);

			drawer.release();

			drawer.overlayView.pauseAll();

		} catch (Throwable e) {
			ErrorReporter.report(e, "TileOverlayDelegateImp",
					"remove");
		}
	}

	@Override
	public void draw(Canvas canvas) {
		drawer.draw(canvas);
	}

	@Override
	public boolean isSameOverlay(ITileOverlay overlay) {
		return (equals(overlay) || overlay.getId().equals(getId()));
	}

	@Override
	public void refresh() {
		drawer.overlayView.hasOverlays();
	}
}
