/*
 * Binds the three views of an OwnerEarningsItemDetailAdapter row holder to its fields by id and
 * casts each one to the field's type, and unbind clears them all to null. Every lookup is
 * required, so a layout missing one of these ids fails during bind, with the quoted field name in
 * the message.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerEarningsItemDetailAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.OwnerEarningsItemDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = (android.widget.TextView) finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.ll_item_detail, "field 'llItemDetail'");
    target.llItemDetail = (android.widget.LinearLayout) finder.castView(view, R.id.ll_item_detail, "field 'llItemDetail'");
    view = finder.findRequiredView(source, R.id.tv_item_income, "field 'tvItemIncome'");
    target.tvItemIncome = (android.widget.TextView) finder.castView(view, R.id.tv_item_income, "field 'tvItemIncome'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.llItemDetail = null;
    target.tvItemIncome = null;
  }
}
