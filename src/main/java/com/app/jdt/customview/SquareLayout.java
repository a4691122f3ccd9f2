/*
 * FrameLayout whose height is a percentage of its width. The percentage is read from attribute 0
 * of the squarelayout styleable and defaults to 100, which makes a square. onMeasure takes the
 * width from the parent's spec, derives the height, and measures the frame and its children again
 * with both sizes exact.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.jdt.R;

public class SquareLayout extends FrameLayout {
    /**
     * When attrs is null this keeps its default of 0, which makes the height 0.
     */
    private int aspectPercent;

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    // 获取自定义属性的值
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.squarelayout);
            aspectPercent = ta.getInt(0, 100);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 takes the spec's size for EXACTLY or AT_MOST and 0
        // for UNSPECIFIED; only the width is used after this.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec)
        );
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Example: width 300 with aspectPercent 75 gives 300 × 75 / 100 = 225. Multiplying before
        // dividing keeps the percentage from being truncated to 0.
        childHeightSize = childWidthSize * aspectPercent / 100;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
                MeasureSpec.EXACTLY
        );
        // With exact specs, super.onMeasure measures the children against the derived size and
        // sets the final dimensions, replacing the ones set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public SquareLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        readAttributes(context,attrs);
    }
}
