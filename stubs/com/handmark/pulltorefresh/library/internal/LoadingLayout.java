// Working replacement for com.handmark.pulltorefresh.library.internal.LoadingLayout (Android-PullToRefresh,
// not served): the header or footer shown while pulling and refreshing: a spinner and a text that says
// pull, release or refreshing.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;

/**
 * A concrete LinearLayout with only a small spinner and one label, unlike the library's abstract
 * FrameLayout subclass, which also draws an arrow or spinning image and a sub-header line.
 */
public class LoadingLayout extends LinearLayout implements ILoadingLayout {
    private final ProgressBar progressBar;
    private final TextView label;
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;

    public LoadingLayout(Context context, boolean start) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        label = new TextView(context);
        label.setPadding(12, 0, 0, 0);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pullLabel = start ? "下拉刷新" : "上拉加载更多";
        releaseLabel = start ? "松开刷新" : "松开加载更多";
        refreshingLabel = start ? "正在刷新..." : "正在加载...";
        reset();
    }

    public void setTextColor(ColorStateList color) {
        label.setTextColor(color);
    }

    public CharSequence getLabel() {
        return label.getText();
    }

    public void pullToRefresh() {
        progressBar.setVisibility(View.GONE);
        label.setText(pullLabel);
    }

    public void releaseToRefresh() {
        progressBar.setVisibility(View.GONE);
        label.setText(releaseLabel);
    }

    public void refreshing() {
        progressBar.setVisibility(View.VISIBLE);
        label.setText(refreshingLabel);
    }

    public void reset() {
        progressBar.setVisibility(View.GONE);
        label.setText(pullLabel);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }
}
