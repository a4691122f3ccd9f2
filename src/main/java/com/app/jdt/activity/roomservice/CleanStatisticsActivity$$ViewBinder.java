/*
 * Wires the statistics screen's layout to its activity. bind looks up each required view by id,
 * casts it to the field's widget type and stores it on the target; unbind clears those same
 * fields. Six of the views, the title back and option buttons and the four calendar arrows, also
 * get a click listener that forwards to the activity's single onViewClicked handler, which must
 * tell them apart by view id. bind must run after the layout is on the source, because every
 * lookup is required and fails if the id is absent.
 */
package com.app.jdt.activity.roomservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound on T lets bind assign the activity's view fields directly, so those fields must
 * not be private.
 */
public class CleanStatisticsActivity$$ViewBinder<T extends CleanStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description names both the field and the click method, so the error thrown for a
        // missing view points at both uses of this id.
        View view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
        // castView checks the found view against the field's type and reports the field name if
        // the layout holds a different widget under this id.
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // ButterKnife's debouncing listener drops a tap that arrives right after another one, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed through unchanged; onViewClicked gets the same handler
                // for all six views and must branch on its id.
                target.onViewClicked(clicked);
            }
        });
        // Only stored, with no click listener; unlike the lines above, this binding cannot trigger
        // onViewClicked.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        View view2 = (View) finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onViewClicked'");
        target.titleTvOption = (Button) finder.castView(view2, R.id.title_tv_option, "field 'titleTvOption'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // imgRight and titleBtnRight are stored without listeners, so this binder routes no clicks
        // from them.
        target.imgRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
        target.titleBtnRight = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
        // Each of the four calendar arrows gets its own lookup and listener, but all of them call
        // the same onViewClicked as the title buttons.
        View view3 = (View) finder.findRequiredView(source, R.id.calendar_up_button, "field 'calendarUpButton' and method 'onViewClicked'");
        target.calendarUpButton = (ImageView) finder.castView(view3, R.id.calendar_up_button, "field 'calendarUpButton'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.calendar_left_button, "field 'calendarLeftButton' and method 'onViewClicked'");
        target.calendarLeftButton = (ImageView) finder.castView(view4, R.id.calendar_left_button, "field 'calendarLeftButton'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // calendarText and tvDateTotal sit between the left and right arrows in bind order, but
        // that order has no effect; every lookup is independent.
        target.calendarText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calendar_text, "field 'calendarText'"), R.id.calendar_text, "field 'calendarText'");
        target.tvDateTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_total, "field 'tvDateTotal'"), R.id.tv_date_total, "field 'tvDateTotal'");
        View view5 = (View) finder.findRequiredView(source, R.id.calendar_right_button, "field 'calendarRightButton' and method 'onViewClicked'");
        target.calendarRightButton = (ImageView) finder.castView(view5, R.id.calendar_right_button, "field 'calendarRightButton'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.calendar_down_button, "field 'calendarDownButton' and method 'onViewClicked'");
        target.calendarDownButton = (ImageView) finder.castView(view6, R.id.calendar_down_button, "field 'calendarDownButton'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views, from the date selector down to the main layout, are plain field
        // assignments with no listeners.
        target.llDateSelector = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_date_selector, "field 'llDateSelector'"), R.id.ll_date_selector, "field 'llDateSelector'");
        target.tvDateMonthTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_month_txt, "field 'tvDateMonthTxt'"), R.id.tv_date_month_txt, "field 'tvDateMonthTxt'");
        target.rvMonthList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_month_list, "field 'rvMonthList'"), R.id.rv_month_list, "field 'rvMonthList'");
        target.tvValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
        target.flParent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
        // No castView here because the field's declared type is View itself, so the found view
        // needs no narrowing.
        target.vBottomLine = (View) finder.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
        target.llColumnChart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_column_chart, "field 'llColumnChart'"), R.id.ll_column_chart, "field 'llColumnChart'");
        target.rvQuantityList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_quantity_list, "field 'rvQuantityList'"), R.id.rv_quantity_list, "field 'rvQuantityList'");
        // Both tab radio buttons and their group are bound separately; this binder attaches no
        // change listener to the group.
        target.rbTabDay = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab_day, "field 'rbTabDay'"), R.id.rb_tab_day, "field 'rbTabDay'");
        target.rbTabMonth = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab_month, "field 'rbTabMonth'"), R.id.rb_tab_month, "field 'rbTabMonth'");
        target.rgTab = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'"), R.id.rg_tab, "field 'rgTab'");
        target.mainLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    }

    @Override
    public void unbind(T target) {
        // The fields nulled here match the 23 set in bind one for one. The activity then holds no
        // view references, though the click listeners stay attached to the views themselves.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleTvOption = null;
        target.imgRight = null;
        target.titleBtnRight = null;
        target.calendarUpButton = null;
        target.calendarLeftButton = null;
        target.calendarText = null;
        target.tvDateTotal = null;
        target.calendarRightButton = null;
        target.calendarDownButton = null;
        target.llDateSelector = null;
        target.tvDateMonthTxt = null;
        target.rvMonthList = null;
        target.tvValue = null;
        target.flParent = null;
        target.vBottomLine = null;
        target.llColumnChart = null;
        target.rvQuantityList = null;
        target.rbTabDay = null;
        target.rbTabMonth = null;
        target.rgTab = null;
        target.mainLayout = null;
    }
}
