/*
 * Wires the views of VerificationSearchActivity through ButterKnife. bind looks up each required
 * view in source by id and casts it into the matching field of target. It also attaches debounced
 * click listeners to the two clickable views, and both are routed to target.onViewClicked. unbind
 * clears the same ten fields, so bind and unbind must be changed together whenever a bound field
 * is added or removed.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class VerificationSearchActivity$$ViewBinder<T extends com.app.jdt.activity.finance.VerificationSearchActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the given description if the layout lacks that id. A
     * missing view therefore stops binding at the first absent id instead of leaving a null field
     * behind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
        target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
        // The description names both the field and onViewClicked because this view also receives
        // the click listener set just below.
        view = (View) finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onViewClicked'");
        target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // released, so a rapid double tap normally reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
        target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
        view = (View) finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
        target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
        view = (View) finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onViewClicked'");
        target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow'");
        target.tvConfirmNow = finder.castView(view, R.id.tv_confirm_now, "field 'tvConfirmNow'");
        view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = (View) finder.findRequiredView(source, R.id.ll_order_content_w, "field 'llOrderContentW'");
        target.llOrderContentW = finder.castView(view, R.id.ll_order_content_w, "field 'llOrderContentW'");
        view = (View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
        view = (View) finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
        target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    }

    /**
     * Nulling the fields releases the activity's references to the views. Any code that touches
     * these fields after unbind will see null.
     */
    @Override
    public void unbind(T target) {
        target.etTitleSearch = null;
        target.btnTitleRight = null;
        target.flParent = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;
        target.tvConfirmNow = null;
        target.llBottom = null;
        target.llOrderContentW = null;
        target.tvNoData = null;
        target.rlOrderNodataW = null;
    }
}
