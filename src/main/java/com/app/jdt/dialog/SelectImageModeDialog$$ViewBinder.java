/*
 * Wires the three top options of SelectImageModeDialog, found by id in source, to the dialog's
 * onClick. The debouncing listeners drop a click that follows right after another. The dialog
 * keeps no bound view fields, so unbind has nothing to clear.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SelectImageModeDialog$$ViewBinder<T extends SelectImageModeDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.tv_top1, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // Each listener forwards the clicked view, so onClick tells the options apart by its
            // id.
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_top2, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_top3, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
