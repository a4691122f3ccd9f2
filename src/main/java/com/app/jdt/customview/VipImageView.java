/*
 * Draws the image as ImageView does, then, for members, a badge circle at the lower right with a
 * white "V" centred in it. The badge is orange while the membership is valid and grey when it is
 * not. setVip with one argument counts the membership as valid.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Head picture with a "V" badge at its lower right for members; an expired membership shows the badge grey.
 */
public class VipImageView extends ImageView {
    private boolean vip;
    /**
     * Starts true, so a badge turned on without a validity flag is orange.
     */
    private boolean valid = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VipImageView(Context context) {
        super(context);
    }

    public VipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVip(boolean vip) {
        setVip(vip, true);
    }

    /**
     * @param valid whether the membership is still in force
     */
    public void setVip(boolean vip, boolean valid) {
        this.vip = vip;
        this.valid = valid;
        invalidate();
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (vip) {
            // The radius is a sixth of the shorter side, and the centre sits r in from the right
            // and bottom edges, so the circle touches both. Example: 120x120 gives r 20 and centre
            // (100,100).
            float r = Math.min(getWidth(), getHeight()) / 6f;
            float cx = getWidth() - r;
            float cy = getHeight() - r;
            paint.setColor(valid ? 0xfff5a623 : 0xffaaaaaa);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xffffffff);
            // The text size is 1.4 times the radius. The "V" is centred across by the alignment
            // and down by half of descent+ascent.
            paint.setTextSize(r * 1.4f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("V", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
