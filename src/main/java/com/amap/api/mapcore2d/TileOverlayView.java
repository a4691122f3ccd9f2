/*
 * Holds tile overlays in a copy-on-write list, so they can be walked for drawing, pausing,
 * resuming and refreshing while other threads add or remove entries. Each walk sees the list as it
 * was when the walk began. drawOverlays draws only visible overlays, in list order. removeAll asks
 * each overlay to remove itself and then clears the list, so it ends up empty whatever the
 * overlays did.
 */
package com.amap.api.mapcore2d;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.amap.api.interfaces.ITileOverlay;

import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

class TileOverlayView extends View {

	/**
	 * Orders overlays by ascending z-index. Nulls, equal values and failures all compare as equal.
	 */
	private class ZIndexComparator implements Comparator<Object> {
		@Override
		public int compare(Object object1, Object object2) {
			TileOverlayDelegate overlay1 = (TileOverlayDelegate) object1;
			TileOverlayDelegate overlay2 = (TileOverlayDelegate) object2;
			if (overlay1 == null || overlay2 == null) {
				return 0;
			}

			try {
				if (overlay1.getZIndex() > overlay2.getZIndex()) {
					return 1;
				}
				if (overlay1.getZIndex() < overlay2.getZIndex()) {
					return -1;
				}
			} catch (Exception e) {
				ErrorReporter.report(e, "TileOverlayView",
						"compare");
			}
			return 0;
		}
	}

	private CopyOnWriteArrayList<TileOverlayDelegate> overlays;

	public TileOverlayView(Context context, MapCore mapCore) {
		super(context);
		overlays = new CopyOnWriteArrayList<TileOverlayDelegate>();
		new ZIndexComparator();
		new CopyOnWriteArrayList<>();
	}

	protected void drawOverlays(Canvas canvas) {
		// List order is drawing order, so later entries paint over earlier ones.
		for (TileOverlayDelegate overlay : overlays) {
			if (overlay.isVisible()) {
				overlay.draw(canvas);
			}
		}
	}

	public void removeAll() {
		for (TileOverlayDelegate overlay : overlays) {
			ITileOverlay overlay2 = overlay;
			if (overlay2 != null) {
				overlay2.remove();
			}
		}
		overlays.clear();
	}

	public void refreshAll() {
		for (TileOverlayDelegate overlay : overlays) {
			if (overlay != null) {
				overlay.refresh();
			}
		}
	}

	public void pauseAll() {
		for (TileOverlayDelegate overlay : overlays) {
			if (overlay != null) {
				overlay.pause();
			}
		}
	}

	public void resumeAll() {
		for (TileOverlayDelegate overlay : overlays) {
			if (overlay != null) {
				overlay.resume();
			}
		}
	}

	protected boolean hasOverlays() {
		return overlays.size() > 0;
	}

	public boolean removeOverlay(TileOverlayDelegate overlay) {
		return overlays.remove(overlay);
	}

	public void updateDisplayed(boolean isDisplayed) {
		for (TileOverlayDelegate overlay : overlays) {
			// Only visible overlays receive the displayed flag.
			if (overlay != null && overlay.isVisible()) {
				overlay.setDisplayed(isDisplayed);
			}
		}
	}

}
