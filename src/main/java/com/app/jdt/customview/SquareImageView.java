/*
 * ImageView that measures itself as a square whose side is the size in the width spec; the height
 * spec and the image's own size are ignored.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 一个高度始终与宽度持平的ImageView
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        this(context,null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 以父容器传过来的宽度作为边长
         */
        int sizeSpec = MeasureSpec.getSize(widthMeasureSpec);
        // If the parent passes a width size of 0, as it may with UNSPECIFIED, the view measures 0
        // by 0.
        setMeasuredDimension(sizeSpec,sizeSpec);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 }
