/*
 * Draws a polyline overlay. draw projects each point to screen pixels through the map projection,
 * links the pixels into an open path and strokes it once with round joins, optionally dashed.
 * Failures during projection or drawing are caught and reported, so they do not escape the draw
 * pass. getId assigns an id lazily, hashIdentity uses Object's identity hash, and isSameOverlay
 * matches by object or by id.
 */
package com.amap.api.mapcore2d;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;

import com.amap.api.interfaces.IOverlay;
import com.amap.api.maps2d.model.LatLngBounds;

import java.util.List;

class PolylineDelegateImp implements PolylineDelegate {

    private int color;

    private String id;

    private MapCore map;

    private LatLngBounds bounds;

    private boolean visible;

    private List<RawPoint> points;

    private float zIndex;

    private float strokeWidth;

    private boolean dashed;

    @Override
    public boolean isSameOverlay(IOverlay overlay) {
        return (equals(overlay) || overlay.getId().equals(getId()));
    }

    @Override
    public int hashIdentity() {
        return super.hashCode();
    }

    /**
     * 获取折线的颜色.
     * 
     * @return 颜色值对应的 {@link Color}
     */
    public int getColor() {
        return color;
    }

    /**
     * 获取折线绘制的宽度,单位:像素(px).
     * 
     * @return 折线宽度值（单位:像素）
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public float getZIndex() {
        return zIndex;
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getId() {
        if (id == null) {
            id = IdFactory.createId("Polyline");
        }
        return id;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isInView() {
        // A line without bounds is never in view. A map without bounds puts every line in view.
        if (bounds == null) {
            return false;
        }
        LatLngBounds region = map.getMapBounds();
        if (null == region) {
            return true;
        }

        // region.a is called with the line's bounds, and bounds.b with the region. A true result
        // from either puts the line in view.
        return region.a(bounds) || bounds.b(region);
    }

    @Override
    public void draw(Canvas canvas) {
        // Returns early for an empty point list or a width of zero or less.
        if (points == null || points.size() == 0
                || strokeWidth <= 0) {
            return;
        }
		try {
			Path path = new Path();
			GeoPoint geoPoint = new GeoPoint(points.get(0).y,
					points.get(0).x);
			Point point = new Point();
			Point outPoint = map.getProjection().toScreenPoint(geoPoint,
					point);
			path.moveTo(outPoint.x, outPoint.y);
			for (int i = 1; i < points.size(); i++) {
				GeoPoint geoPoint2 = new GeoPoint(
						points.get(i).y, points.get(i).x);
				Point point2 = new Point();
				Point outPoint2 = map.getProjection().toScreenPoint(
						geoPoint2, point2);
				path.lineTo(outPoint2.x, outPoint2.y);
			}
			Paint paint = new Paint();
			paint.setColor(getColor());
			paint.setAntiAlias(true);
			paint.setStrokeWidth(getStrokeWidth());
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			if (dashed) {
				// The dash pattern comes from the width truncated to int. For example, width 4.7
				// gives 12 on, 4 off, repeated, starting at phase 1.
				int dashWidth = (int) getStrokeWidth();
				PathEffect dashEffect = new DashPathEffect(new float[] {
						dashWidth * 3, dashWidth, dashWidth * 3, dashWidth },
						1);
				paint.setPathEffect(dashEffect);
			}
			canvas.drawPath(path, paint);
			
		} catch (Throwable e) {
			com.amap.api.mapcore2d.ErrorReporter.report(e, "PolylineDelegateImp", "draw");
		}
    }
}
