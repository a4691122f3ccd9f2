/*
 * Draws a horizontal progress line split by its percentage text. The reached part runs from the
 * left padding, the text follows it, and the unreached part fills the rest up to the right
 * padding. onMeasure makes the view one text line tall plus padding. Setters check or clamp their
 * input and ask for a redraw.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar: the reached part in its colour, then the percentage, then the rest in grey.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;
    private int reachedBarColor = 0xff3fa9f5;
    private int unreachedBarColor = 0xffcccccc;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is 10 scaled pixels, so it follows the user's font-size setting.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values out of 0..max are kept at the nearest end.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setReachedBarColor(int color) {
        this.reachedBarColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted height is one text line plus top and bottom padding. resolveSize still lets an
        // exact or smaller parent limit win.
        int height = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text);
        // The length the line can take is the content width less the text and 8 pixels of gap, 4
        // before the text and 4 after it.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 8;
        // Example: content width 300 and text width 40 give width 252. With progress 50 of 100,
        // reached is 126 pixels.
        float reached = width * progress / max;
        float centerY = getHeight() / 2f;
        float left = getPaddingLeft();
        paint.setStrokeWidth(3);
        paint.setColor(reachedBarColor);
        canvas.drawLine(left, centerY, left + reached, centerY, paint);
        // The text starts 4 pixels after the reached part and is centred on the line's height.
        canvas.drawText(text, left + reached + 4, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(unreachedBarColor);
        // The unreached part starts 4 pixels after the text ends (reached + 4 + textWidth + 4) and
        // runs to the right padding.
        canvas.drawLine(left + reached + textWidth + 8, centerY, getWidth() - getPaddingRight(), centerY, paint);
    }
}
