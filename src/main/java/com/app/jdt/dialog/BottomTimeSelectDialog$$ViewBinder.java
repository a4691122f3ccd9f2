/*
 * Connects BottomTimeSelectDialog's fields to the views of its layout and wires its four buttons
 * to one handler. bind looks up each view by id in source, casts it to the field's type and stores
 * it on target. For the two confirm buttons and the two cancel buttons it also installs a click
 * listener that forwards to target.onViewClicked. unbind clears every field that bind set, so it
 * is meant to run after bind, once the views are no longer used.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BottomTimeSelectDialog$$ViewBinder<T extends BottomTimeSelectDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The same local holds each looked-up view in turn before it is cast into its field.
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field in that error, so every id listed here must exist in the dialog's layout.
        view = finder.findRequiredView(source, R.id.fl_day, "field 'flDay'");
        target.flDay = finder.castView(view, R.id.fl_day, "field 'flDay'");
        view = finder.findRequiredView(source, R.id.dts_day, "field 'dtsDay'");
        target.dtsDay = finder.castView(view, R.id.dts_day, "field 'dtsDay'");
        view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
        target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
        view = finder.findRequiredView(source, R.id.tv_infor, "field 'mTvInfor'");
        target.mTvInfor = finder.castView(view, R.id.tv_infor, "field 'mTvInfor'");
        view = finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsMinutes'");
        target.dtsMinutes = finder.castView(view, R.id.dts_minutes, "field 'dtsMinutes'");
        // The description names both the field and the click method, because this view is both
        // stored on target and given a listener below.
        view = finder.findRequiredView(source, R.id.dts_txt_sure, "field 'mDtsTxtSure' and method 'onViewClicked'");
        target.mDtsTxtSure = finder.castView(view, R.id.dts_txt_sure, "field 'mDtsTxtSure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged; onViewClicked tells confirm from
                // cancel by its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dts_txt_cancel, "field 'mDtsTxtCancel' and method 'onViewClicked'");
        target.mDtsTxtCancel = finder.castView(view, R.id.dts_txt_cancel, "field 'mDtsTxtCancel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_top, "field 'mTvTop'");
        target.mTvTop = finder.castView(view, R.id.tv_top, "field 'mTvTop'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
        target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
        view = finder.findRequiredView(source, R.id.ll_time_vertical_btn, "field 'llTimeVerticalBtn'");
        target.llTimeVerticalBtn = finder.castView(view, R.id.ll_time_vertical_btn, "field 'llTimeVerticalBtn'");
        // The second cancel and confirm pair belong to the alternate button row, which
        // setButtonLayout shows in place of the first.
        view = finder.findRequiredView(source, R.id.dts_txt_cancel2, "field 'dtsTxtCancel2' and method 'onViewClicked'");
        target.dtsTxtCancel2 = finder.castView(view, R.id.dts_txt_cancel2, "field 'dtsTxtCancel2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dts_txt_sure2, "field 'dtsTxtSure2' and method 'onViewClicked'");
        target.dtsTxtSure2 = finder.castView(view, R.id.dts_txt_sure2, "field 'dtsTxtSure2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_time_horizontal_btn, "field 'llTimeHorizontalBtn'");
        target.llTimeHorizontalBtn = finder.castView(view, R.id.ll_time_horizontal_btn, "field 'llTimeHorizontalBtn'");
    }

    @Override
    public void unbind(T target) {
        target.flDay = null;
        target.dtsDay = null;
        target.dtsHour = null;
        target.mTvInfor = null;
        target.dtsMinutes = null;
        target.mDtsTxtSure = null;
        target.mDtsTxtCancel = null;
        target.mTvTop = null;
        target.mTvDate = null;
        target.mLlTop = null;
        target.llTimeVerticalBtn = null;
        target.dtsTxtCancel2 = null;
        target.dtsTxtSure2 = null;
        target.llTimeHorizontalBtn = null;
    }
}
