/*
 * Connects the owner earnings layout to OwnerEarningsActivity. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target, and unbind clears those same
 * fields. Eight of the views also get a debouncing click listener that forwards the clicked view
 * to target.onViewClicked, where the activity switches on the view's id. Because every lookup is
 * required, bind can only succeed after the layout has been set; in the activity,
 * ButterKnife.bind(this) runs right after setContentView.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * T is bounded by OwnerEarningsActivity so a subclass can use the same binder. The binder writes
 * the fields directly, so they must stay non-private in the activity.
 */
public class OwnerEarningsActivity$$ViewBinder<T extends OwnerEarningsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds each clickable view between its lookup and its listener setup, and is reused for
        // each of the eight clickable ids.
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description
        // names the field and method in that error; castView does the same when the view is not a
        // Button.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along so onViewClicked can tell the eight sources apart
                // by getId. The debouncing base class ignores a click that arrives before the
                // previous click's re-enable step has run on the main thread.
                target.onViewClicked(p0);
            }
        });
        // Display-only views such as this title get a field but no listener.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.calender_up_button, "field 'calenderUpButton' and method 'onViewClicked'");
        target.calenderUpButton = (ImageView) finder.castView(view, R.id.calender_up_button, "field 'calenderUpButton'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The left and right arrows move the year by one, and the up and down arrows move it by
        // half a year, all through the same handler.
        view = (View) finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
        target.calenderLeftButton = (ImageView) finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the title, the year text only receives a field, and clicks on it are not routed
        // anywhere.
        target.calenderText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
        view = (View) finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
        target.calenderRightButton = (ImageView) finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.calender_down_button, "field 'calenderDownButton' and method 'onViewClicked'");
        target.calenderDownButton = (ImageView) finder.castView(view, R.id.calender_down_button, "field 'calenderDownButton'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_look_month_earnings, "field 'btnLookMonthEarnings' and method 'onViewClicked'");
        target.btnLookMonthEarnings = (Button) finder.castView(view, R.id.btn_look_month_earnings, "field 'btnLookMonthEarnings'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMonthColumn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_month_column, "field 'llMonthColumn'"), R.id.ll_month_column, "field 'llMonthColumn'");
        target.llColumnChart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_column_chart, "field 'llColumnChart'"), R.id.ll_column_chart, "field 'llColumnChart'");
        target.tvOwnerEarnings = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_owner_earnings, "field 'tvOwnerEarnings'"), R.id.tv_owner_earnings, "field 'tvOwnerEarnings'");
        target.tvOwnerEarningsItem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_owner_earnings_item, "field 'tvOwnerEarningsItem'"), R.id.tv_owner_earnings_item, "field 'tvOwnerEarningsItem'");
        // The whole yearly-total row is the click target, not just its text views, so a tap
        // anywhere on the row reaches onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.rel_year_earmings, "field 'relYearEarmings' and method 'onViewClicked'");
        target.relYearEarmings = (RelativeLayout) finder.castView(view, R.id.rel_year_earmings, "field 'relYearEarmings'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The room selector is a TextView that this listener makes clickable; the activity later
        // replaces its text with the picked room's label.
        view = (View) finder.findRequiredView(source, R.id.tv_room_selector, "field 'tvRoomSelector' and method 'onViewClicked'");
        target.tvRoomSelector = (TextView) finder.castView(view, R.id.tv_room_selector, "field 'tvRoomSelector'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six month cells get no listener here; refreshMonthViews attaches its own click
        // listeners at runtime.
        target.tvMonthOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_one, "field 'tvMonthOne'"), R.id.tv_month_one, "field 'tvMonthOne'");
        target.tvMonthTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_two, "field 'tvMonthTwo'"), R.id.tv_month_two, "field 'tvMonthTwo'");
        target.tvMonthThree = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_three, "field 'tvMonthThree'"), R.id.tv_month_three, "field 'tvMonthThree'");
        target.tvMonthFour = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_four, "field 'tvMonthFour'"), R.id.tv_month_four, "field 'tvMonthFour'");
        target.tvMonthFive = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_five, "field 'tvMonthFive'"), R.id.tv_month_five, "field 'tvMonthFive'");
        target.tvMonthSix = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_six, "field 'tvMonthSix'"), R.id.tv_month_six, "field 'tvMonthSix'");
    }

    /**
     * Sets every field assigned in bind back to null, so the activity no longer holds references
     * to its views.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.calenderUpButton = null;
        target.calenderLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.calenderDownButton = null;
        target.btnLookMonthEarnings = null;
        target.llMonthColumn = null;
        target.llColumnChart = null;
        target.tvOwnerEarnings = null;
        target.tvOwnerEarningsItem = null;
        target.relYearEarmings = null;
        target.tvRoomSelector = null;
        target.tvMonthOne = null;
        target.tvMonthTwo = null;
        target.tvMonthThree = null;
        target.tvMonthFour = null;
        target.tvMonthFive = null;
        target.tvMonthSix = null;
    }
}
