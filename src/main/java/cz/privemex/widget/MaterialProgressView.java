/*
 * Draws one MaterialProgressDrawable as a square centred in the content area, the part inside the
 * padding. Measuring asks for the drawable's intrinsic height, or 40dp when that is not positive,
 * plus padding. The drawable's callback is this view, and verifyDrawable accepts it, so the
 * drawable's own redraw requests reach this view.
 */
package cz.privemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that draws a MaterialProgressDrawable in its centre, inside its padding.
 */
public class MaterialProgressView extends View {
    private final MaterialProgressDrawable drawable;

    public MaterialProgressView(Context context) {
        this(context, null);
    }

    public MaterialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = new MaterialProgressDrawable(context);
        // Invalidations from the drawable come back through this callback; verifyDrawable below
        // must recognise the drawable too, or the spinning arc would not be redrawn.
        drawable.setCallback(this);
    }

    public MaterialProgressDrawable getMaterialDrawable() {
        return drawable;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with no intrinsic height, size is 80px; with 8px padding on each side the
        // wanted width is 96, which resolveSize then fits to the parent's spec.
        int size = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight()
                : (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The square takes the smaller content side and is centred in the other: for 100x60 with
        // no padding, size 60, left 20, top 0.
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        drawable.setBounds(left, top, left + size, top + size);
        drawable.draw(canvas);
    }
}
