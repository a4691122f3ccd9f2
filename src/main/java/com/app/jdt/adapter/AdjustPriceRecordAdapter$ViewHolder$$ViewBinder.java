/*
 * Connects the views of one price-adjustment record row to the fields of
 * AdjustPriceRecordAdapter.ViewHolder through ButterKnife. bind looks up each required view by id
 * in the row and casts it into the matching holder field. unbind clears the same five fields so
 * the holder stops referencing the views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AdjustPriceRecordAdapter$ViewHolder$$ViewBinder<T extends AdjustPriceRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting the given field description, if the id is not in the
        // inflated row, so the layout must contain all five ids.
        view = finder.findRequiredView(source, R.id.iptd_txt_time, "field 'iptdTxtTime'");
        target.iptdTxtTime = finder.castView(view, R.id.iptd_txt_time, "field 'iptdTxtTime'");
        view = finder.findRequiredView(source, R.id.iptd_text_base_price, "field 'iptdTextBasePrice'");
        target.iptdTextBasePrice = finder.castView(view, R.id.iptd_text_base_price, "field 'iptdTextBasePrice'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'");
        target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
        view = finder.findRequiredView(source, R.id.ssl, "field 'ssl'");
        target.ssl = finder.castView(view, R.id.ssl, "field 'ssl'");
    }

    @Override public void unbind(T target) {
        target.iptdTxtTime = null;
        target.iptdTextBasePrice = null;
        target.llContent = null;
        target.tvProblem = null;
        target.ssl = null;
    }
}
