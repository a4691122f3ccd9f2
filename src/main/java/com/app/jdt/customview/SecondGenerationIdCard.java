/*
 * ViewGroup that places its children in fixed slots scaled from its own exact width, with a height
 * of width × 54 / 85.6. onMeasure sets unitSize to one twentieth of the width, gives every
 * ImageView a scaled 26 by 32 size and measures the other children against the full view. onLayout
 * puts child 0, if it is an ImageView, at the top right and lays the other children out from left
 * to right, starting new rows at fixed indices. The result depends on the children being declared
 * in a set order and number.
 */
package com.app.jdt.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.security.InvalidParameterException;

/**
 * 完全根据身份证正面来写的一个自定义的View，实现第二代身份证正面界面的UI效果
 */
public class SecondGenerationIdCard extends ViewGroup {
    /**
     * The spacing unit for margins and gaps, one twentieth of the width; onMeasure sets it and
     * onLayout reads it.
     */
    private int unitSize;

    /**
     * MarginLayoutParams read from XML give measureChildWithMargins the child margins it reads.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childTop = unitSize;
        int childLeft = childTop;
        int count = getChildCount();
        //记录效果图中的图片的高度
        int imageHeight = 0;
        View image = getChildAt(0);
        if (image instanceof ImageView) {
            // The image's right edge sits one unit inside the right border and its top is 1.5
            // units down. Example: width 400 gives unitSize 20 and an image width of 121, so the
            // image spans x 259 to 380 and starts at y 30.
            image.layout((r - l) - unitSize - image.getMeasuredWidth(),
                    3 * unitSize / 2,
                    (r - l) - unitSize,
                    3 * unitSize / 2 + image.getMeasuredHeight());
            imageHeight = image.getMeasuredHeight();
        }

        // Child 0 is placed above, so the loop starts at 1; a child 0 that is not an ImageView
        // gets no layout call.
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            // Indices 3, 7 and 14 start a new row: x goes back to one unit and y moves down by the
            // previous child's height plus one unit. Index 16 is centred vertically in the space
            // below the image.
            if (i == 3 || i == 7 || i == 14) {
                childLeft = unitSize;
                childTop += getChildAt(i - 1).getMeasuredHeight() + unitSize;
            } else if (i == 16) {
                childLeft = unitSize;
                childTop = 3 * unitSize / 2 + imageHeight + ((b - t) - (3 * unitSize / 2 + imageHeight)) / 2 - getChildAt(i).getMeasuredHeight() / 2;
            }
            // Children 5 and 9 start in a shared column: the wider of the pairs 3–4 and 7–8, plus
            // their half-unit gaps, so both rows line up.
            if (i == 5 || i == 9) {
                childLeft = Math.max(unitSize + getChildAt(3).getMeasuredWidth() + unitSize / 2 + getChildAt(4).getMeasuredWidth() + unitSize / 2,
                        unitSize + getChildAt(7).getMeasuredWidth() + unitSize / 2 + getChildAt(8).getMeasuredWidth() + unitSize / 2);
            }
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // Each child is followed by a gap of half a unit.
            childLeft += child.getMeasuredWidth() + unitSize / 2;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取父布局传递过来的尺寸
        int sizeWith = MeasureSpec.getSize(widthMeasureSpec);
        int modelWidth = MeasureSpec.getMode(widthMeasureSpec);

        //宽度为0时交给父类处理
        if (sizeWith == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        //由于自定义的View宽度是固定的，那么就限制其父View的宽度要设置为MeasureSpec.EXACTLY
        if (modelWidth != MeasureSpec.EXACTLY) {
            // Any mode other than EXACTLY, such as the AT_MOST of wrap_content, throws, because
            // every size here comes from the given width.
            throw new InvalidParameterException("SecondGenerationIdCard view layout_width must be MeasureSpec.EXACTLY model");
        }

        //获取基准单位
        unitSize = sizeWith / 20;

        //计算子View的高度和本身View的高度
        float scale = sizeWith / 85.6f;
        // The height is truncated. Example: width 400 gives a scale of 4.6729 and (int)(4.6729 ×
        // 54) = 252.
        int parentHeight = (int) (scale * 54);
        int heightMeasureSpece = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpece);

        //遍历子View，设置子View的测量规则
        int count = getChildCount();

        int imageWidth = (int) (scale * 26);
        int imageHeight = (int) (scale * 32);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                child.measure(MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY));
            } else if (i == 15) {
                // Child 15 counts the space of child 14, three units and the image width as
                // already used, so it fits between child 14 and the image.
                measureChildWithMargins(child,
                        widthMeasureSpec,
                        unitSize + getChildAt(i - 1).getMeasuredWidth() + unitSize + imageWidth + unitSize,
                        heightMeasureSpece,
                        0);
            } else {
                // All other children are measured against the full view size.
                measureChild(child, widthMeasureSpec, heightMeasureSpece);
            }
        }
    }

    public SecondGenerationIdCard(Context context) {
        super(context);
    }

    public SecondGenerationIdCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondGenerationIdCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SecondGenerationIdCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
