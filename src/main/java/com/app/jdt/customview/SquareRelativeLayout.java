/*
 * RelativeLayout whose height is a percentage of its width, read from attribute 0 of the
 * squarelayout styleable and defaulting to 100, which makes a square. onMeasure takes the width
 * from the parent's spec, derives the height, and passes both as exact specs to RelativeLayout's
 * own measuring, so the children are placed inside that box.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.jdt.R;

public class SquareRelativeLayout extends RelativeLayout {
    /**
     * When attrs is null this keeps its default of 0, which makes the height 0.
     */
    private int aspectPercent;

    public SquareRelativeLayout(Context context,
            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    // 获取自定义属性的值
    private void readAttributes(Context context,
            AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.squarelayout);
            this.aspectPercent = ta.getInt(0, 100);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width measured here is used. getDefaultSize gives the spec's size for EXACTLY
        // or AT_MOST and 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Example: width 360 with aspectPercent 50 gives 360 × 50 / 100 = 180; any fraction is
        // truncated.
        childHeightSize = childWidthSize * this.aspectPercent / 100;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize,
                MeasureSpec.EXACTLY);
        // RelativeLayout measures its children against these exact sizes and sets the final
        // dimensions, replacing the ones set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        }
}
