/*
 * Dims the whole view except a rectangle given through setCenterRect, and outlines that rectangle
 * with a 4-pixel green stroke. Nothing is drawn until a rectangle is given. The dim area is
 * painted as four bands around the frame, so the frame itself stays clear.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Camera overlay: dims everything but a clear frame where the card must go.
 */
public class MaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setCenterRect is called, and onDraw draws nothing while it is null. The caller's
     * Rect is kept as given, so later changes to it show at the next draw.
     */
    private Rect centerRect;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xff00ff00);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
    }

    /**
     * @param rect  the clear frame
     * @param alpha how dark the rest is, 0 (clear) to 255 (black)
     */
    public void setCenterRect(Rect rect, int alpha) {
        this.centerRect = rect;
        paint.setARGB(alpha, 0, 0, 0);
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerRect == null) {
            return;
        }
        int w = getWidth(), h = getHeight();
        // Full-width bands go above and below the frame, and the side pieces span only between its
        // top and bottom, so no area is painted twice. Example: for a 100x200 view and frame
        // (10,50,90,150), the bands are y 0..50 and 150..200, the side pieces x 0..10 and 90..100.
        canvas.drawRect(0, 0, w, centerRect.top, paint);
        canvas.drawRect(0, centerRect.bottom, w, h, paint);
        canvas.drawRect(0, centerRect.top, centerRect.left, centerRect.bottom, paint);
        canvas.drawRect(centerRect.right, centerRect.top, w, centerRect.bottom, paint);
        canvas.drawRect(centerRect, linePaint);
    }
}
