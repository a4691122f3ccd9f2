/*
 * Connects the check-in machine screen's layout views to its fields. bind looks up each required
 * id in the source through the Finder, casts the view to the field's type and assigns it to the
 * target. The back button and the screen icon also get click listeners that forward to the
 * activity's onViewClicked. unbind clears the same fields again.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CheckInMachineActivity$$ViewBinder<T extends CheckInMachineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The looked-up view is kept in a local so the same instance can be cast into the field
        // and then given the click listener.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // ButterKnife's debouncing listener filters out rapid repeated taps before calling
        // doClick, so one tap does not finish the activity or open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.flParent = finder.castView(finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
        target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        // ivSortLine and ivScreenLine are declared as plain View, so no cast is needed here,
        // unlike the neighbouring fields.
        target.ivSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
        target.ivSort = finder.castView(finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'"), R.id.iv_sort, "field 'ivSort'");
        target.ivScreenLine = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
        view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.layoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so the activity stops holding its views
        // after unbinding.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.flParent = null;
        target.tvCount = null;
        target.ivSortLine = null;
        target.ivSort = null;
        target.ivScreenLine = null;
        target.ivScreen = null;
        target.llRight = null;
        target.layoutBottomScreenSort = null;
    }
}
