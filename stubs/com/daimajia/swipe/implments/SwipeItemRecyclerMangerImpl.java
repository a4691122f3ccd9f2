// Working replacement for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl (AndroidSwipeLayout, not
// served): the swipe rows of a RecyclerView adapter.
package com.daimajia.swipe.implments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {
    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /** Registers the row on its first bind, and moves it to its new position on later binds. */
    public void bind(View view, int position) {
        updateConvertView(view, position);
    }
}
