/*
 * Paints a rounded border behind the child views. onDraw first fills the whole view with a rounded
 * rectangle in the stroke color. It then fills a rectangle inset by the stroke width on every side
 * in the background color, leaving a rim of stroke color. Both colors start as the same white
 * resource, so the rim only shows once setStrokColor changes it, and every setter calls invalidate
 * so the next draw uses the new value.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.app.jdt.R;

public class TodayHouseLayout extends RelativeLayout {

    private int backColor;
    private int strokeColor;
    private int radius;
    private int strokeWidth;


    public TodayHouseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backColor = getResources().getColor(R.color.white);
        strokeColor = getResources().getColor(R.color.white);
        radius = getResources().getDimensionPixelOffset(R.dimen.c_padding_10);
        strokeWidth = getResources().getDimensionPixelOffset(R.dimen.c_padding_3);
        // A view group without a background skips onDraw unless told it draws.
        setWillNotDraw(false);
    }

    public TodayHouseLayout(Context context) {
        this(context, null);
    }

    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backColor);
        paint.setAntiAlias(true);
        // Inset on all four sides by strokeWidth; for a 200×100 view with strokeWidth 3 this gives
        // (3, 3, 197, 97).
        RectF rect = new RectF(strokeWidth + 0,
                strokeWidth + 0,
                getWidth() - strokeWidth,
                getHeight() - strokeWidth);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    private void drawStroke(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(strokeColor);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    public int getBackColor() {
        return backColor;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokColor() {
        return strokeColor;
    }

    public int getStrokerWith() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: the full-size stroke shape goes down first and the inset background
        // covers all but its rim, while the reverse order would hide the background. Both run
        // before the children are drawn, so they sit beneath them.
        drawStroke(canvas);
        drawBackground(canvas);

    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setStrokColor(int strokColor) {
        this.strokeColor = strokColor;
        invalidate();
    }

    public void setStrokerWith(int strokerWith) {
        this.strokeWidth = strokerWith;
        invalidate();
    }


}
