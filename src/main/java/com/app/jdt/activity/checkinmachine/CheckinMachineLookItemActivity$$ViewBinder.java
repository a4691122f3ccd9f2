/*
 * Binds the views of the commission detail list screen to the fields of a
 * CheckinMachineLookItemActivity. bind looks up each required view by id in source, casts it to
 * its field type and stores it on target. The left title button also gets a debouncing click
 * listener that forwards to target.onClick. unbind nulls the same four fields, so bind must run
 * again before they are used.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class CheckinMachineLookItemActivity$$ViewBinder<T extends CheckinMachineLookItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The looked-up view is kept in a local so the same instance can be cast into the field
        // and also given the click listener.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so fast double taps do not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.rvLookDetailList = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_look_detail_list, "field 'rvLookDetailList'"), R.id.rv_look_detail_list, "field 'rvLookDetailList'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the listener set on the button in bind is
        // left attached to the view.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.tvTotal = null;
        target.rvLookDetailList = null;
    }
}
