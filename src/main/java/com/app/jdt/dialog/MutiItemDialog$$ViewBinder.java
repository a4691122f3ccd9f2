/*
 * Routes clicks from two views, found in the source by id, to the target's onClick through
 * debouncing listeners. findRequiredView requires both views to exist. No fields are bound, so
 * unbind has nothing to clear.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MutiItemDialog$$ViewBinder<T extends MutiItemDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131297269, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            View p0
            ) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, 2131296740, "method \'onClick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
            View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
