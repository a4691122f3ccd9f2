/*
 * Binds the date selector activity's 15 fields to layout views for ButterKnife and sends the
 * clicks of both title buttons to one handler. bind fetches each required view by id and casts it
 * to the field's type. For the left and right title views it also installs a listener that
 * forwards the click to target.onViewClicked, which tells the two apart by view id. unbind nulls
 * the same fields but leaves the listeners on the views.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

/**
 * 业主 关联业主
 */

public class OwnerRelatedDateSelectorActivity$$ViewBinder<T extends OwnerRelatedDateSelectorActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs from ButterKnife.bind in onCreate, so it must come after setContentView. A missing id
     * or a mismatched view type throws and stops binding at that view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
        target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
        // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick.
        // The anonymous class captures target, which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        // Uses the same listener pattern as the left button, so both clicks reach the same handler
        // with their own view as the argument.
        view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onViewClicked'");
        target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views are bound without listeners; the wheels receive their adapters and
        // start positions later, in initView.
        view = finder.findRequiredView(source, R.id.txt_lock_date, "field 'txtLockDate'");
        target.txtLockDate = finder.castView(view, R.id.txt_lock_date, "field 'txtLockDate'");
        view = finder.findRequiredView(source, R.id.ll_monthly_rent, "field 'llMonthlyRent'");
        target.llMonthlyRent = finder.castView(view, R.id.ll_monthly_rent, "field 'llMonthlyRent'");
        view = finder.findRequiredView(source, R.id.dts_proportion, "field 'dtsProportion'");
        target.dtsProportion = finder.castView(view, R.id.dts_proportion, "field 'dtsProportion'");
        view = finder.findRequiredView(source, R.id.ll_proportion, "field 'llProportion'");
        target.llProportion = finder.castView(view, R.id.ll_proportion, "field 'llProportion'");
        view = finder.findRequiredView(source, R.id.tv_start_date_str, "field 'tvStartDateStr'");
        target.tvStartDateStr = finder.castView(view, R.id.tv_start_date_str, "field 'tvStartDateStr'");
        view = finder.findRequiredView(source, R.id.dts_start_year, "field 'dtsStartYear'");
        target.dtsStartYear = finder.castView(view, R.id.dts_start_year, "field 'dtsStartYear'");
        view = finder.findRequiredView(source, R.id.dts_start_month, "field 'dtsStartMonth'");
        target.dtsStartMonth = finder.castView(view, R.id.dts_start_month, "field 'dtsStartMonth'");
        view = finder.findRequiredView(source, R.id.dts_start_day, "field 'dtsStartDay'");
        target.dtsStartDay = finder.castView(view, R.id.dts_start_day, "field 'dtsStartDay'");
        view = finder.findRequiredView(source, R.id.tv_end_date_str, "field 'tvEndDateStr'");
        target.tvEndDateStr = finder.castView(view, R.id.tv_end_date_str, "field 'tvEndDateStr'");
        view = finder.findRequiredView(source, R.id.dts_end_year, "field 'dtsEndYear'");
        target.dtsEndYear = finder.castView(view, R.id.dts_end_year, "field 'dtsEndYear'");
        view = finder.findRequiredView(source, R.id.dts_end_month, "field 'dtsEndMonth'");
        target.dtsEndMonth = finder.castView(view, R.id.dts_end_month, "field 'dtsEndMonth'");
        view = finder.findRequiredView(source, R.id.dts_end_day, "field 'dtsEndDay'");
        target.dtsEndDay = finder.castView(view, R.id.dts_end_day, "field 'dtsEndDay'");
    }

    /**
     * Only drops the field references. The click listeners installed in bind stay attached to the
     * views, and they still call onViewClicked on target.
     */
    @Override
    public void unbind(T target) {
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.txtLockDate = null;
        target.llMonthlyRent = null;
        target.dtsProportion = null;
        target.llProportion = null;
        target.tvStartDateStr = null;
        target.dtsStartYear = null;
        target.dtsStartMonth = null;
        target.dtsStartDay = null;
        target.tvEndDateStr = null;
        target.dtsEndYear = null;
        target.dtsEndMonth = null;
        target.dtsEndDay = null;
    }
}
