/*
 * Binds the auto-arrange text and its container into a MoreBottomDialog and sends taps on the
 * container, search, add and cancel views to its onClick through debouncing listeners.
 */
package com.app.jdt.dialog.otaOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MoreBottomDialog$$ViewBinder<T extends MoreBottomDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.diaMoreOtaBottom_autoArrange_TV, "field 'autoArrangrTV'");
        target.autoArrangrTV = finder.castView(view, R.id.diaMoreOtaBottom_autoArrange_TV, "field 'autoArrangrTV'");
        // The click listener goes on the container, not the auto-arrange text, so the text only
        // displays the selected state.
        view = finder.findRequiredView(source, R.id.diaMoreOtaBottom_autoArrange_V, "field 'diaMoreOtaBottomAutoArrangeV' and method 'onClick'");
        target.diaMoreOtaBottomAutoArrangeV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.diaMoreOtaBottom_search_TV, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.diaMoreOtaBottom_addArrange_TV, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.diaMoreOtaBottom_cancel_TV, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Clears both fields; listeners remain attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.autoArrangrTV = null;
        target.diaMoreOtaBottomAutoArrangeV = null;
    }
}
