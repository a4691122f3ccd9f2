/*
 * Draws a polygon overlay. draw projects each stored point to screen pixels through the map's
 * projection, joins the pixels into a closed path and paints it twice: first filled with the fill
 * color, then outlined with the stroke color and width. isInView compares the shape's bounds with
 * the visible map bounds. getId assigns an id lazily, and isSameOverlay falls back to that id when
 * the objects differ.
 */
package com.amap.api.mapcore2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.interfaces.IOverlay;
import com.amap.api.maps2d.model.LatLngBounds;

import java.util.List;

class PolygonDelegateImp implements OverlayDelegate {

    private int strokeColor, fillColor;

    private String id;

    private MapCore map;

    private LatLngBounds bounds;

    private boolean visible;

    private List<RawPoint> points;

    private float zIndex;

    private float strokeWidth;

    @Override
    public boolean isSameOverlay(IOverlay overlay) {
        // Matches the same object, or any overlay carrying the same id. The overlay argument must
        // be non-null.
        return (equals(overlay) || overlay.getId().equals(getId()));
    }

    @Override
    public int hashIdentity() {
        // Uses Object's identity hash, so two polygons with equal ids still get distinct values.
        return super.hashCode();
    }

    /**
     * 获取此多边形的填充颜色
     */
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 获取此多边形的边框的颜色
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public float getZIndex() {
        return zIndex;

    }

    /**
     * 获取多边形边框的宽度
     */
    public float getStrokeWidth() {
        return strokeWidth;

    }

    @Override
    public void destroy() {

    }

    @Override
    public String getId() {
        // The id is created on the first request and then kept, so it stays stable for the
        // object's life.
        if (id == null) {
            id = IdFactory.createId("Polygon");
        }
        return id;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isInView() {
        // Without bounds the polygon counts as out of view. When the map has no bounds yet, it
        // counts as in view.
        if (bounds == null) {
            return false;
        }
        LatLngBounds region = map.getMapBounds();
        if (null == region) {
            return true;
        }
        return bounds.a(region) || bounds.b(region);
    }

    @Override
    public void draw(Canvas canvas) {
        if (points == null || points.size() == 0) {
            return;
        }
        Path path = new Path();
        // RawPoint's y is passed first and x second.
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
        // 第一步：绘制填充区域
        Paint paint = new Paint();
        paint.setColor(getFillColor());
        paint.setAntiAlias(true);
        // Closing the path before the fill also makes the stroke pass draw the closing edge back
        // to the first point.
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        // 第二步：绘制周边线
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getStrokeColor());
        paint.setStrokeWidth(getStrokeWidth());
        canvas.drawPath(path, paint);
    }
}
