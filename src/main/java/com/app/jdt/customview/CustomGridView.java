/*
 * A GridView that measures tall enough to show every row at once, instead of scrolling within a
 * limited height.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView
{
    public CustomGridView(Context context)
    {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public CustomGridView(Context context, AttributeSet attributeSet,
                          int defStyle)
    {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 高度不受限，展开显示全部子项
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // expandSpec's size is Integer.MAX_VALUE shifted right by two. That is the largest size
        // that fits beside the mode, which MeasureSpec keeps in the top two bits of the int.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
