/*
 * Draws a text label anchored at a map position. The position is projected to screen pixels, the
 * canvas is rotated about that point, a background rectangle sized to the measured text is filled,
 * and the text is drawn on top. align picks the horizontal anchor and paddingTop the vertical one.
 * Out-of-range values for either are reset to centred on the first draw and kept.
 */
package com.amap.api.mapcore2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.amap.api.maps2d.model.LatLng;

public class TextDelegateImp implements TextDelegate {

	private MapController controller;
	private LatLng position;
	private String text;
	private int textColor;
	private int backgroundColor;
	private int fontSize;
	private Typeface typeface;
	private float rotate;
	private float zIndex;
	private int align;
	private int paddingTop;
	private int priority;

	@Override
	public void draw(Canvas canvas) {
		if (TextUtils.isEmpty(text) || position == null) {
			return;
		}
		TextPaint tPaint = new TextPaint();
		if (typeface == null) {
			// A missing typeface is replaced by the default and stored, so later draws reuse it.
			typeface = Typeface.DEFAULT;
		}
		tPaint.setTypeface(typeface);
		tPaint.setAntiAlias(true);
		tPaint.setTextSize(fontSize);
		float tWidth = tPaint.measureText(text);
		float tHeight = fontSize;
		tPaint.setColor(backgroundColor);
		// Both coordinates are scaled by 1E6 and truncated to ints for GeoPoint, so 1.5 becomes
		// 1500000.
		GeoPoint geoPoint = new GeoPoint((int) (position.a * 1E6),
				(int) (position.b * 1E6));
		Point point = new Point();
		controller.getProjection().toScreenPoint(geoPoint, point);
		canvas.save();
		// Rotates counter-clockwise by the angle mod 360 about the anchor. The matching restore
		// keeps the rotation from affecting later drawing on the same canvas.
		canvas.rotate(-(rotate % 360), point.x, point.y);
		Paint.FontMetrics fontMetrics = tPaint.getFontMetrics();
		int ax;
		int ay;
		if (align < 1 || align > 3) {
			align = 3; // default
		}
		if (paddingTop < 4 || paddingTop > 6) {
			paddingTop = 6; // default
		}

		// 1 starts the text at the anchor, 2 ends it there and 3 centres it. With text width 100
		// and anchor x 500, ax is 500, 400 or 450.
		switch (align) {
		case 1:
			ax = point.x;
			break;
		case 2:
			ax = (int) (point.x - tWidth);
			break;
		case 3:
			ax = (int) (point.x - tWidth / 2.0f);
			break;

		default:
			ax = 0;
			break;
		}

		// 4 puts the box top at the anchor, 5 lifts it by the font size and 6 by half. With
		// fontSize 20 and anchor y 300, ay is 300, 280 or 290.
		switch (paddingTop) {
		case 4:
			ay = (int) (point.y);
			break;
		case 5:
			ay = (int) (point.y - tHeight);
			break;
		case 6:
			ay = (int) (point.y - tHeight / 2.0f);
			break;

		default:
			ay = 0;
			break;
		}

		// The background reaches 1 px left of and above the text area and 2 px past its right and
		// lower edges. The baseline is set so the font's bottom metric ends at ay + fontSize + 2.
		canvas.drawRect(ax - 1, ay - 1, (ax + (tWidth + 2)), (ay + (tHeight + 2)),
				tPaint);
		tPaint.setColor(textColor);
		canvas.drawText(text, ax, ay + (tHeight + 2) - fontMetrics.bottom, tPaint);
		canvas.restore();

	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public float getZIndex() {
		return zIndex;
	}

	@Override
	public LatLng getPosition() {
		return position;
	}

	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}


}
