/*
 * Binds HaveNuclearConsumptionFragment's three view fields to the views with matching ids in
 * source, and sends clicks on both arrow views to the fragment's onClick through
 * DebouncingOnClickListener. unbind clears only those fields.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HaveNuclearConsumptionFragment$$ViewBinder<T extends HaveNuclearConsumptionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvDays = finder.castView((View) finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'");
        target.selfCheckOrderList = finder.castView((View) finder.findRequiredView(source, R.id.self_check_order_list, "field 'selfCheckOrderList'"), R.id.self_check_order_list, "field 'selfCheckOrderList'");
        // The right arrow is looked up once and used for both its field and its click listener,
        // with a description that names both uses.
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
        // Views are nulled so the fragment keeps none after its view is gone; the fragment's null
        // checks on tvDays and ivArrowRight depend on this.
        target.tvDays = null;
        target.selfCheckOrderList = null;
        target.ivArrowRight = null;
    }
}
