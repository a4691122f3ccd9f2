/*
 * Wires PricingTableActivity's annotated view fields to views in its inflated layout, and routes
 * clicks on the pricing text and the header's left button to the activity's onClick. bind finds
 * each id as a required view, casts it to the field's declared type and stores it on the target.
 * unbind clears the same six fields. bind has to run after the layout is set, because every lookup
 * is required.
 */
package com.app.jdt.activity.tiaojia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PricingTableActivity$$ViewBinder<T extends com.app.jdt.activity.tiaojia.PricingTableActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.rb_left, "field 'rbLeft'");
        target.rbLeft = finder.castView(view, R.id.rb_left, "field 'rbLeft'");
        view = finder.findRequiredView(source, R.id.rb_right, "field 'rbRight'");
        target.rbRight = finder.castView(view, R.id.rb_right, "field 'rbRight'");
        view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
        target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
        view = finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'");
        target.rvDate = finder.castView(view, R.id.rv_date, "field 'rvDate'");
        // tv_pricing fills a field and also gets a click handler, so its lookup description names
        // both.
        view = finder.findRequiredView(source, R.id.tv_pricing, "field 'tvPricing' and method 'onClick'");
        target.tvPricing = finder.castView(view, R.id.tv_pricing, "field 'tvPricing'");
        ((View) view)
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        // title_btn_left is looked up only for its click, so no field holds it and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
        ((View) view)
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay attached to their
        // views.
        target.titleTvTitle = null;
        target.rbLeft = null;
        target.rbRight = null;
        target.rgTab = null;
        target.rvDate = null;
        target.tvPricing = null;
    }
}
