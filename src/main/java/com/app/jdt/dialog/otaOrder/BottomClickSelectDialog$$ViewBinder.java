/*
 * Binds the picker's list and cancel text into a BottomClickSelectDialog and routes cancel taps to
 * its onClick through a debouncing listener, which ignores a tap that follows another too quickly.
 */
package com.app.jdt.dialog.otaOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BottomClickSelectDialog$$ViewBinder<T extends BottomClickSelectDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.diaPicker_RV, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.diaPicker_RV, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.diaPicker_cancel_TV, "field 'cancelTV' and method 'onClick'");
        target.cancelTV = finder.castView(view, R.id.diaPicker_cancel_TV, "field 'cancelTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears only the two fields; the click listener set in bind stays on the cancel view.
        target.recyclerView = null;
        target.cancelTV = null;
    }
}
