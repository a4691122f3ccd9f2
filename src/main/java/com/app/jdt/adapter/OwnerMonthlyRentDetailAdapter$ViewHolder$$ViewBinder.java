/*
 * Looks up each of the seven views of a monthly-rent row by resource id, casts it to the type of
 * the matching ViewHolder field and stores it there; unbind clears those fields again.
 * findRequiredView raises an error naming the field when an id is absent from the row, so the row
 * layout must contain every one of these ids.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerMonthlyRentDetailAdapter$ViewHolder$$ViewBinder<T extends OwnerMonthlyRentDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = finder.findRequiredView(source, R.id.ll_modify, "field 'llModify'");
    target.llModify = finder.castView(view, R.id.ll_modify, "field 'llModify'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_payment, "field 'tvItemPayment'");
    target.tvItemPayment = finder.castView(view, R.id.tv_item_payment, "field 'tvItemPayment'");
    view = finder.findRequiredView(source, R.id.tv_item_income, "field 'tvItemIncome'");
    target.tvItemIncome = finder.castView(view, R.id.tv_item_income, "field 'tvItemIncome'");
    view = finder.findRequiredView(source, R.id.ll_monthly_rent, "field 'llMonthlyRent'");
    target.llMonthlyRent = finder.castView(view, R.id.ll_monthly_rent, "field 'llMonthlyRent'");
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
  }

  /**
   * Clears every field that bind set, so a field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.tvModify = null;
    target.llModify = null;
    target.tvItemName = null;
    target.tvItemPayment = null;
    target.tvItemIncome = null;
    target.llMonthlyRent = null;
    target.slLayout = null;
  }
}
