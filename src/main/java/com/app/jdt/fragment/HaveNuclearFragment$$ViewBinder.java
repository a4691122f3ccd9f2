/*
 * Binds HaveNuclearFragment's three view fields by id from source and routes clicks on the left
 * and right arrows to the fragment's onClick through debouncing listeners. unbind nulls those
 * three fields.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HaveNuclearFragment$$ViewBinder<T extends HaveNuclearFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvDays = finder.castView((View) finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'");
        target.selfCheckOrderList = finder.castView((View) finder.findRequiredView(source, R.id.self_check_order_list, "field 'selfCheckOrderList'"), R.id.self_check_order_list, "field 'selfCheckOrderList'");
        // One lookup of the right arrow serves both its field and its click listener.
        View view = (View) finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight' and method 'onClick'");
        target.ivArrowRight = finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_arrow_left, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment's null checks skip view work after its view is
        // destroyed.
        target.tvDays = null;
        target.selfCheckOrderList = null;
        target.ivArrowRight = null;
    }
}
