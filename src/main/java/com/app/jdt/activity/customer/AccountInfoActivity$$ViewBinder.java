/*
 * Binds the account-flow screen's views to the target activity's fields and routes taps on the
 * clickable ones to a single handler. bind looks up each view id in the source, casts it to the
 * field's declared type and stores it on the target. Views marked for a method also get a
 * debouncing click listener that forwards the tapped view to onViewClicked, which then branches on
 * the view id. unbind sets the same fields back to null. bind has to run after the layout holding
 * these ids is in place, which is why the activity calls it right after setContentView.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * T is bounded by AccountInfoActivity so the binder can write that activity's package-private view
 * fields and call its onViewClicked directly.
 */
public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds ButterKnife's error message when the id is absent, and
        // findRequiredView throws in that case instead of returning null. A layout missing any of
        // these ids therefore makes the whole screen fail to bind.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
        // castView checks the found view against the field's type and uses the same description in
        // its error if the types differ.
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled, so fast repeat taps on these views reach onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // All listeners call the same handler with the tapped view, and that
                        // handler picks the action from the view id.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // btnScreen is bound as a field only, with no click listener attached.
        view = finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'");
        target.btnScreen = finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
        view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
        target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
        target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
        view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
        target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onViewClicked'");
        target.calenderBtnDate = finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
        target.llDoneDateSelector = finder.castView(view, R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
        view = finder.findRequiredView(source, R.id.tv_done_date, "field 'tvDoneDate' and method 'onViewClicked'");
        target.tvDoneDate = finder.castView(view, R.id.tv_done_date, "field 'tvDoneDate'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_done_date, "field 'rlDoneDate'");
        target.rlDoneDate = finder.castView(view, R.id.rl_done_date, "field 'rlDoneDate'");
        view = finder.findRequiredView(source, R.id.txt_ye, "field 'txtYe'");
        target.txtYe = finder.castView(view, R.id.txt_ye, "field 'txtYe'");
        view = finder.findRequiredView(source, R.id.txt_sr, "field 'txtSr'");
        target.txtSr = finder.castView(view, R.id.txt_sr, "field 'txtSr'");
        // The cast yields the pull-to-refresh wrapper; the activity later reaches the inner list
        // through getRefreshableView().
        view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
        target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.ivSortLine = view;
        view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
        target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
        // Same as ivSortLine: a plain View field, stored without a cast.
        target.ivScreenLine = view;
        view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
        target.layoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    }

    /**
     * Clears every field that bind filled, in the same set, so the activity stops holding
     * references to the views. Listeners already set on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.btnScreen = null;
        target.calenderLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.calenderBtnDate = null;
        target.llDoneDateSelector = null;
        target.tvDoneDate = null;
        target.rlDoneDate = null;
        target.txtYe = null;
        target.txtSr = null;
        target.pullRefreshList = null;
        target.tvCount = null;
        target.ivSortLine = null;
        target.ivSort = null;
        target.ivScreenLine = null;
        target.ivScreen = null;
        target.llRight = null;
        target.layoutBottomScreenSort = null;
    }
}
