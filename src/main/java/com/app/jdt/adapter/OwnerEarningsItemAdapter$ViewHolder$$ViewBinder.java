/*
 * Binds the five views of an OwnerEarningsItemAdapter row holder to the holder's fields and
 * releases them again. bind looks up each view by its id in the source and casts it to the field's
 * type. unbind sets every field back to null, so the holder must be bound again before its views
 * are used.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerEarningsItemAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.OwnerEarningsItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here instead of leaving
   * a field null. The quoted field name goes into that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_no, "field 'tvItemNo'");
    target.tvItemNo = (android.widget.TextView) finder.castView(view, R.id.tv_item_no, "field 'tvItemNo'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = (android.widget.TextView) finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
    target.tvItemDate = (android.widget.TextView) finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");
    view = finder.findRequiredView(source, R.id.tv_item_income, "field 'tvItemIncome'");
    target.tvItemIncome = (android.widget.TextView) finder.castView(view, R.id.tv_item_income, "field 'tvItemIncome'");
    view = finder.findRequiredView(source, R.id.rel_item_detail, "field 'relItemDetail'");
    target.relItemDetail = (android.widget.RelativeLayout) finder.castView(view, R.id.rel_item_detail, "field 'relItemDetail'");
  }

  @Override public void unbind(T target) {
    target.tvItemNo = null;
    target.tvItemName = null;
    target.tvItemDate = null;
    target.tvItemIncome = null;
    target.relItemDetail = null;
  }
}
