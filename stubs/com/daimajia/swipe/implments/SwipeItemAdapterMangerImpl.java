// Working replacement for com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl (AndroidSwipeLayout, not
// served): the swipe rows of a ListView adapter.
package com.daimajia.swipe.implments;

import android.view.View;
import android.widget.BaseAdapter;

public class SwipeItemAdapterMangerImpl extends SwipeItemMangerImpl {
    public SwipeItemAdapterMangerImpl(BaseAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initialize(View target, int position) {
        super.initialize(target, position);
    }

    @Override
    public void updateConvertView(View target, int position) {
        super.updateConvertView(target, position);
    }
}
