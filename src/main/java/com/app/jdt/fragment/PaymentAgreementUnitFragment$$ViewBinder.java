/*
 * Wires PaymentAgreementUnitFragment's seven view fields to views in the inflated layout. It
 * routes taps on the filter close icon to the fragment's onClick(). unbind clears those fields
 * again when the view is destroyed.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PaymentAgreementUnitFragment$$ViewBinder<T extends PaymentAgreementUnitFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source and puts the quoted
        // description in the message, so every listed id must exist in the layout at bind time.
        target.tvFilter = finder.castView((View) finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'"), R.id.tv_filter, "field 'tvFilter'");
        target.llFilter = finder.castView((View) finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'"), R.id.ll_filter, "field 'llFilter'");
        target.prlList = finder.castView((View) finder.findRequiredView(source, R.id.prl_list, "field 'prlList'"), R.id.prl_list, "field 'prlList'");
        target.tvInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
        target.tvNotCheck = finder.castView((View) finder.findRequiredView(source, R.id.tv_not_check, "field 'tvNotCheck'"), R.id.tv_not_check, "field 'tvNotCheck'");
        target.llTitle = finder.castView((View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
        target.flFliter = finder.castView((View) finder.findRequiredView(source, R.id.fl_fliter, "field 'flFliter'"), R.id.fl_fliter, "field 'flFliter'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_filter_close, "method 'onClick'");
        // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap on the close
        // icon leads to a single onClick() and a single reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listener stays attached to the detached view.
        target.tvFilter = null;
        target.llFilter = null;
        target.prlList = null;
        target.tvInfo = null;
        target.tvNotCheck = null;
        target.llTitle = null;
        target.flFliter = null;
    }
}
