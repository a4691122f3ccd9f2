/*
 * ImageView that measures itself as a square whose side is the size in the height spec; the width
 * spec and the image's own size are ignored.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 一个宽度始终与高度相等的ImageView
 */
public class SquareHeightImageView extends ImageView {

    public SquareHeightImageView(Context context) {
        this(context,null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 以父容器传过来的高度作为边长
         */
        int sizeSpec = MeasureSpec.getSize(heightMeasureSpec);
        // If the parent passes a height size of 0, as it may with UNSPECIFIED, the view measures 0
        // by 0.
        setMeasuredDimension(sizeSpec,sizeSpec);
    }

    public SquareHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
