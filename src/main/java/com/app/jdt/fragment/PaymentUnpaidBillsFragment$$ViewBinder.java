/*
 * Binds the payment list fragment's views. For each id it looks up the view with findRequiredView,
 * which fails with the quoted field description when the id is missing from the inflated layout.
 * It then casts the view with castView and stores it in the target's field. The close icon is not
 * stored; instead it gets a click listener that forwards to target.onClick. unbind clears the
 * seven stored fields, so the fragment no longer references views of a destroyed layout.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PaymentUnpaidBillsFragment$$ViewBinder<T extends PaymentUnpaidBillsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'");
        target.tvFilter = (TextView) finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
        view = (View) finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'");
        target.llFilter = (LinearLayout) finder.castView(view, R.id.ll_filter, "field 'llFilter'");
        view = (View) finder.findRequiredView(source, R.id.prl_list, "field 'prlList'");
        target.prlList = (PullToRefreshListView) finder.castView(view, R.id.prl_list, "field 'prlList'");
        view = (View) finder.findRequiredView(source, R.id.tv_not_check, "field 'tvNotCheck'");
        target.tvNotCheck = (TextView) finder.castView(view, R.id.tv_not_check, "field 'tvNotCheck'");
        view = (View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = (TextView) finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        view = (View) finder.findRequiredView(source, R.id.fl_fliter, "field 'flFliter'");
        target.flFliter = (FrameLayout) finder.castView(view, R.id.fl_fliter, "field 'flFliter'");
        // The close icon is wired only for clicks; DebouncingOnClickListener ignores a click that
        // comes too soon after another, so rapid repeated taps do not each reach onClick.
        view = (View) finder.findRequiredView(source, R.id.iv_filter_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvFilter = null;
        target.llFilter = null;
        target.prlList = null;
        target.tvNotCheck = null;
        target.llTitle = null;
        target.tvInfo = null;
        target.flFliter = null;
    }
}
