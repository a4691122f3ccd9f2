/*
 * A RelativeLayout with nothing added; the shorter constructors pass null attributes and a zero
 * default style to the three-argument one, so it can be built from code or inflated from XML.
 */
package com.zallerio.recyclerlibrary.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FrameFooterView extends RelativeLayout {

    public FrameFooterView(Context context) {
        this(context, null, 0);
    }

    public FrameFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
