/*
 * Connects the views of a HadClearFragment layout to its fields and sends clicks on the two
 * calendar arrows and the sort icon to the fragment's onClick. bind looks up each view by id in
 * source, casts it to the field's declared type and stores it on target. unbind later clears the
 * same nine fields, so it belongs after bind, once the fragment's view is torn down.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HadClearFragment$$ViewBinder<T extends HadClearFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup fails with a message naming the field when the id is absent from
        // source, so a layout missing any of these ids cannot bind.
        target.tvTotalInfor = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_infor, "field 'tvTotalInfor'"), R.id.tv_total_infor, "field 'tvTotalInfor'");
        // The three clickable views are looked up once and kept in a local, so the same instance
        // both fills the field and receives the listener.
        View view = (View) finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
        target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a fast double tap moves the date once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.calenderText = finder.castView((View) finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
        View view2 = (View) finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
        target.calenderRightButton = finder.castView(view2, R.id.calender_right_button, "field 'calenderRightButton'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
        target.ivSort = finder.castView(view3, R.id.iv_sort, "field 'ivSort'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutTop = finder.castView((View) finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'");
        target.rvHadClear = finder.castView((View) finder.findRequiredView(source, R.id.rv_hadClear, "field 'rvHadClear'"), R.id.rv_hadClear, "field 'rvHadClear'");
        target.pullToScroll = finder.castView((View) finder.findRequiredView(source, R.id.pull_to_scroll, "field 'pullToScroll'"), R.id.pull_to_scroll, "field 'pullToScroll'");
        target.txtBottomCenter = finder.castView((View) finder.findRequiredView(source, R.id.txt_bottom_center, "field 'txtBottomCenter'"), R.id.txt_bottom_center, "field 'txtBottomCenter'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set and leaves the listeners on the detached views as they
        // are.
        target.tvTotalInfor = null;
        target.calenderLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.ivSort = null;
        target.layoutTop = null;
        target.rvHadClear = null;
        target.pullToScroll = null;
        target.txtBottomCenter = null;
    }
}
