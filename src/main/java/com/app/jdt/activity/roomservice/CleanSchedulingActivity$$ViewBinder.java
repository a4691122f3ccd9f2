/*
 * Connects CleanSchedulingActivity to its layout through the ButterKnife ViewBinder interface.
 * bind looks up each view by id in source and stores it in the matching target field. It sends
 * clicks on eight views to target.onClick, and unbind clears the stored fields again.
 * CleanSchedulingActivity.onCreate runs bind through ButterKnife.bind(this) before initView, which
 * relies on these fields being set.
 */
package com.app.jdt.activity.roomservice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CleanSchedulingActivity$$ViewBinder<T extends CleanSchedulingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error that includes the quoted description when the id is
        // absent from the layout. So every field below must exist in activity_clean_scheduling, or
        // binding stops at that id.
        target.tvMonth = finder.castView((View) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'"),
                R.id.tv_month, "field 'tvMonth'");
        target.tvDayOne = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_one, "field 'tvDayOne'"),
                R.id.tv_day_one, "field 'tvDayOne'");
        target.tvDaySecond = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_second, "field 'tvDaySecond'"),
                R.id.tv_day_second, "field 'tvDaySecond'");
        target.tvDayThere = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_there, "field 'tvDayThere'"),
                R.id.tv_day_there, "field 'tvDayThere'");
        target.tvDayFour = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_four, "field 'tvDayFour'"),
                R.id.tv_day_four, "field 'tvDayFour'");
        target.tvDayFive = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_five, "field 'tvDayFive'"),
                R.id.tv_day_five, "field 'tvDayFive'");
        target.tvDaySix = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_six, "field 'tvDaySix'"),
                R.id.tv_day_six, "field 'tvDaySix'");
        target.tvDaySeven = finder.castView((View) finder.findRequiredView(source, R.id.tv_day_seven, "field 'tvDaySeven'"),
                R.id.tv_day_seven, "field 'tvDaySeven'");
        target.lvList = finder.castView((View) finder.findRequiredView(source, R.id.lv_list, "field 'lvList'"),
                R.id.lv_list, "field 'lvList'");
        target.tvBottomInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'"),
                R.id.tv_bottom_info, "field 'tvBottomInfo'");
        // The same local holds each click view in turn, and it is reassigned before each listener
        // is attached.
        View view;
        // tv_next is both a stored field and a click target, so one lookup serves both the cast
        // and the listener.
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
        // DebouncingOnClickListener filters rapid repeated clicks and then calls doClick. Every
        // handler in this method forwards to the single target.onClick, which tells the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"),
                R.id.ll_bottom, "field 'llBottom'");
        // iv_close and the arrow, cancel and batch views have no field, so they are looked up only
        // to attach a listener.
        view = (View) finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_month_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_month_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_day_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_day_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_addpatch, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Sets the twelve view fields from bind back to null. The click listeners attached in bind are
     * left on the views.
     */
    @Override
    public void unbind(T target) {
        target.tvMonth = null;
        target.tvDayOne = null;
        target.tvDaySecond = null;
        target.tvDayThere = null;
        target.tvDayFour = null;
        target.tvDayFive = null;
        target.tvDaySix = null;
        target.tvDaySeven = null;
        target.lvList = null;
        target.tvBottomInfo = null;
        target.tvNext = null;
        target.llBottom = null;
    }
}
