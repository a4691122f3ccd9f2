/*
 * Inflates the list footer and keeps exactly one of four child views visible to match the load
 * state: tap to load, loading, error, or all loaded. setState shows the new view and hides the one
 * for the previous state. The error view's retry button switches to loading and then calls the
 * retry listener. The footer starts in the loading state, and callers take it from getFooterView
 * to attach it to the list.
 */
package com.zallerio.recyclerlibrary.footer;

import android.content.Context;
import android.support.annotation.IntDef;
import android.view.LayoutInflater;
import android.view.View;

import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.R;

public class RefreshFrameFooter {
    @IntDef({STATE_CLICK, STATE_LOADING, STATE_NET_ERROR, STATE_COMPLETE})
    public @interface RefreshState {
    }

    public static final int STATE_CLICK = 0; //点击刷新
    public static final int STATE_LOADING = 1; //正在刷新
    public static final int STATE_NET_ERROR = 2; //刷新失败
    public static final int STATE_COMPLETE = 3; //已经全部加载完
    private PullToRefreshRecyclerView recyclerView;
    private View[] stateViews;
    private View previousView; //加载其他的的时候替换
    private @RefreshState
    int state = STATE_CLICK;
    private View footerView;
    private View.OnClickListener retryListener;

    public RefreshFrameFooter(Context context, PullToRefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Inflated against the list for layout parameters but not attached; the caller adds it.
        this.footerView = LayoutInflater.from(context).inflate(R.layout.list_footer, recyclerView, false);
        // Indexed by the state constants, so they must stay 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException in setState.
        this.stateViews = new View[4];
        stateViews[STATE_CLICK] = footerView.findViewById(R.id.refresh_click_view);
        stateViews[STATE_LOADING] = footerView.findViewById(R.id.refresh_loading_layout);
        stateViews[STATE_NET_ERROR] = footerView.findViewById(R.id.refresh_error_layout);
        stateViews[STATE_COMPLETE] = footerView.findViewById(R.id.refresh_complete_layout);
        stateViews[STATE_NET_ERROR].findViewById(R.id.tv_error_try).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // With no retry listener, a tap does nothing and the error view stays.
                if (retryListener != null) {
                    setState(STATE_LOADING);
                    // The listener runs 300 ms after the loading view is shown, and it is read
                    // when the delay ends, so a listener replaced in between is the one called.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retryListener.onClick(view);
                        }
                    }, 300);

                }
            }
        });
        setState(STATE_LOADING);
    }

    public void setState(@RefreshState int state) {
        // Setting the current state again does nothing, which also keeps the view from hiding
        // itself.
        if (this.state == state) {
            return;
        }
        // The new view is shown before the old one is hidden; the null check covers a state view
        // missing from the layout.
        stateViews[state].setVisibility(View.VISIBLE);
        previousView = stateViews[this.state];
        if (previousView != null) {
            previousView.setVisibility(View.GONE);
        }
        this.state = state;

    }

    /**
     * 点击后开始请求数据的回调
     *
     * @param listener 点击监听事件
     */

    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    public View getFooterView() {
        return footerView;
    }

}
