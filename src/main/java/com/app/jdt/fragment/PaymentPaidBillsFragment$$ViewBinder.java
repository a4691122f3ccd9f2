/*
 * Binds the extra date-bar views of PaymentPaidBillsFragment on top of the fields bound by the
 * parent binder. Taps on the left arrow, the right arrow and the date filter close icon all go to
 * the fragment's onClick(View), which tells them apart by id.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PaymentPaidBillsFragment$$ViewBinder<T extends PaymentPaidBillsFragment> extends PaymentUnpaidBillsFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first, so a required view missing there throws before any of these
        // views are looked up.
        super.bind(finder, target, source);
        target.tvDays = finder.castView((View) finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'");
        View view;
        // The right arrow is both a field, which the fragment enables and disables, and a click
        // target. It is looked up once and used for both.
        view = finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight' and method 'onClick'");
        target.ivArrowRight = finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDateFilter = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_filter, "field 'tvDateFilter'"), R.id.tv_date_filter, "field 'tvDateFilter'");
        target.llDateFilter = finder.castView((View) finder.findRequiredView(source, R.id.ll_date_filter, "field 'llDateFilter'"), R.id.ll_date_filter, "field 'llDateFilter'");
        target.flDate = finder.castView((View) finder.findRequiredView(source, R.id.fl_date, "field 'flDate'"), R.id.fl_date, "field 'flDate'");

        ((View) finder.findRequiredView(source, R.id.iv_arrow_left, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_date_filter_close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the parent's fields too; the three click listeners remain on the views.
        super.unbind(target);
        target.tvDays = null;
        target.ivArrowRight = null;
        target.tvDateFilter = null;
        target.llDateFilter = null;
        target.flDate = null;
    }
}
