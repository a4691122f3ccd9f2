/*
 * Finds the four required views of a commission summary row by id, casts each to its field type
 * and assigns it to the holder; unbind sets the same four fields back to null. A missing or
 * mismatched id in the layout makes bind fail with a message naming the field.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CheckinMachineLookDetailAdapter$ViewHolder$$ViewBinder<T extends CheckinMachineLookDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_amount, "field 'tvItemAmount'");
    target.tvItemAmount = finder.castView(view, R.id.tv_item_amount, "field 'tvItemAmount'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.tvItemNum = null;
    target.tvItemAmount = null;
    target.llContent = null;
  }
}
