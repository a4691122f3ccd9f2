/*
 * Draws progress as a ring: first a full circle in the unreached colour, then an arc in the
 * reached colour, starting at the top and sweeping clockwise in proportion to progress out of max,
 * then the whole-number percentage centred inside. Setters check or clamp their input and redraw.
 * onDraw sizes stroke, ring and text from the view's current size.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: the reached arc in one colour over the rest in another, with the percentage inside.
 */
public class NumberCircleProgressBar extends View {
    private int max = 100;
    private int progress;
    private int reachedBarColor = 0xff3fa9f5;
    private int unreachedBarColor = 0xffcccccc;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public NumberCircleProgressBar(Context context) {
        this(context, null);
    }

    public NumberCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // A zero or negative max is ignored, which keeps the divisions by max in onDraw away from
        // zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Kept within 0..max against the max set at the time of the call; for example, 150 with
        // max 100 becomes 100.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setReachedBarColor(int color) {
        reachedBarColor = color;
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        unreachedBarColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by it. Example: a
        // 200x200 view gives stroke 20 and oval 20..180, so the ring covers 10..190 and stays
        // inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(unreachedBarColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(reachedBarColor);
        // An angle of -90 is the top. The sweep is 360*progress/max, so 25 of 100 gives 90
        // degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(oval.height() / 4);
        // Integer division truncates, so 2 of 3 shows 66%. Subtracting half of descent+ascent from
        // the centre line puts the text's middle on the centre.
        canvas.drawText(progress * 100 / max + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
