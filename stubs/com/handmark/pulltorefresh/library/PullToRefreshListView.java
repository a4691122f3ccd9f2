// Working replacement for com.handmark.pulltorefresh.library.PullToRefreshListView (Android-PullToRefresh,
// not served): a ListView that refreshes when pulled down at its top and loads more when pulled up at its
// end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // The library's header loading frame sits at list position 0 (callers take position - 1).
        listView.addHeaderView(new android.widget.FrameLayout(context), null, false);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return AbsListViews.isFirstItemVisible(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return AbsListViews.isLastItemVisible(getRefreshableView());
    }

    /** Whether a list shows its first or last item in full (an empty list shows both). */
    static final class AbsListViews {
        private AbsListViews() {
        }

        static boolean isFirstItemVisible(android.widget.AbsListView list) {
            if (list.getAdapter() == null || list.getAdapter().isEmpty()) {
                return true;
            }
            // Only position 0 counts here, and a missing first child counts as at the top. The
            // library also accepts position 1 and treats a missing child as not at the top.
            if (list.getFirstVisiblePosition() <= 0) {
                View first = list.getChildAt(0);
                return first == null || first.getTop() >= list.getListPaddingTop();
            }
            return false;
        }

        static boolean isLastItemVisible(android.widget.AbsListView list) {
            if (list.getAdapter() == null || list.getAdapter().isEmpty()) {
                return true;
            }
            int lastIndex = list.getCount() - 1;
            int lastVisible = list.getLastVisiblePosition();
            if (lastVisible >= lastIndex - 1) {
                View last = list.getChildAt(Math.min(lastVisible - list.getFirstVisiblePosition(), list.getChildCount() - 1));
                return last == null || last.getBottom() <= list.getBottom() - list.getTop();
            }
            return false;
        }
    }
}
