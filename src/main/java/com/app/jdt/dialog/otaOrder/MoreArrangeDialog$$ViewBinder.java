/*
 * Binds the three action texts of the arrange menu into a MoreArrangeDialog and sends taps on
 * those texts and on the cancel text to its onClick through debouncing listeners.
 */
package com.app.jdt.dialog.otaOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MoreArrangeDialog$$ViewBinder<T extends MoreArrangeDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.diaMoreOtaArrange_arrange_TV, "field 'arrangrTV' and method 'onClick'");
        target.arrangrTV = finder.castView(view, R.id.diaMoreOtaArrange_arrange_TV, "field 'arrangrTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.diaMoreOtaArrange_editor_TV, "field 'editorTV' and method 'onClick'");
        target.editorTV = finder.castView(view, R.id.diaMoreOtaArrange_editor_TV, "field 'editorTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.diaMoreOtaArrange_delete_TV, "field 'deleteTV' and method 'onClick'");
        target.deleteTV = finder.castView(view, R.id.diaMoreOtaArrange_delete_TV, "field 'deleteTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.diaMoreOtaArrange_cancel_TV, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Clears the three fields; the click listeners set in bind remain on their views.
     */
    @Override
    public void unbind(T target) {
        target.arrangrTV = null;
        target.editorTV = null;
        target.deleteTV = null;
    }
}
