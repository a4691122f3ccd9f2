/*
 * Binds the withdrawal screen's bottom button to the activity's onClick after the parent binder
 * has bound the inherited views; unbind only defers to the parent.
 */
package com.app.jdt.activity.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.NetAccountKitingActivity$$ViewBinder;

public class BusinessAccountKitingActivity$$ViewBinder<T extends BusinessAccountKitingActivity>
        extends NetAccountKitingActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when btn_bottom is absent from the layout, and the debouncing
        // listener drops rapid repeat taps before they reach onClick.
        view = finder.findRequiredView(source, R.id.btn_bottom, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
