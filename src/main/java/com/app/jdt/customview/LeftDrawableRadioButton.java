/*
 * Draws an optional mark just left of the button's text, vertically centred, after the normal
 * drawing. The position assumes the text is centred horizontally. setBitMapDrawable replaces the
 * mark, or removes it with null, and triggers a redraw.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Tab button that draws a small mark (a red dot, say) left of its text.
 */
public class LeftDrawableRadioButton extends RadioButton {
    private Drawable mark;

    public LeftDrawableRadioButton(Context context) {
        super(context);
    }

    public LeftDrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The mark to draw, or null for none.
     */
    public void setBitMapDrawable(Drawable drawable) {
        this.mark = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mark != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // A mark with no intrinsic size, such as a plain colour, is drawn 12 px square.
            int w = mark.getIntrinsicWidth() > 0 ? mark.getIntrinsicWidth() : 12;
            int h = mark.getIntrinsicHeight() > 0 ? mark.getIntrinsicHeight() : 12;
            // For example, with a 200 px wide button and 80 px of text, the text begins at 60, so
            // the mark's right edge is at 56. A 12 px mark then spans 44 to 56.
            int right = (int) ((getWidth() - textWidth) / 2) - 4;
            int top = (getHeight() - h) / 2;
            mark.setBounds(right - w, top, right, top + h);
            mark.draw(canvas);
        }
    }
}
