/*
 * Connects the check-out dialog's remark text and list to its fields and routes taps on the close,
 * left and right buttons to its onClick through debounced listeners. bind throws if any of the
 * five ids is missing from the source. The three buttons have no fields, so unbind clears only
 * textRemark and rvList and leaves the listeners in place.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class GroupCheckOutDialog$$ViewBinder<T extends  com.app.jdt.dialog.GroupCheckOutDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
        target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
        view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
        // The three buttons are bound only for clicks, and onClick tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.close_button, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.left_button, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.right_button, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.textRemark = null;
        target.rvList = null;
    }
}
