/*
 * Binds the month text, divider and content container of one ReportMonthAdapter.ViewHolder from
 * its row view, and nulls them on unbind. A missing id makes findRequiredView fail with the field
 * named.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ReportMonthAdapter$ViewHolder$$ViewBinder<T extends ReportMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_month, "field 'tvItemMonth'");
    target.tvItemMonth = finder.castView(view, R.id.tv_item_month, "field 'tvItemMonth'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is declared as a plain View, so the found view is stored without castView.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.tvItemMonth = null;
    target.vLine = null;
    target.llContent = null;
  }
}
