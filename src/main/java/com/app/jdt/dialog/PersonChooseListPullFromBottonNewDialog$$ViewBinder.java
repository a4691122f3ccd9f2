/*
 * Wires the employee-choice dialog's list and cancel views for ButterKnife. bind finds each view
 * in the source and stores it on the target, and sends cancel clicks to the target's onClick
 * through a debouncing listener. unbind clears both fields so the dialog stops holding those
 * views.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;

/**
 * 员工选择上拉对话框
 */
public class PersonChooseListPullFromBottonNewDialog$$ViewBinder<T extends PersonChooseListPullFromBottonNewDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lvDate = (AdaptiveHeightListView) finder.castView((View) finder.findRequiredView(source,
                R.id.lv_date, "field 'lvDate'"), R.id.lv_date, "field 'lvDate'");
        // One lookup serves both the field and the click listener, so the description names both,
        // and it is the text reported when the id is missing.
        View view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // The debouncing listener drops rapid repeat taps, so a quick double tap on cancel reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lvDate = null;
        target.tvCancel = null;
    }
}
