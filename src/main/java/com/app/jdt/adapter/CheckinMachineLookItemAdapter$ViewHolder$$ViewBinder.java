/*
 * Wires the five views of one item row into its ViewHolder. bind looks up each required id in the
 * row's source view, casts it to the field's widget type and stores it, and unbind clears those
 * same fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CheckinMachineLookItemAdapter$ViewHolder$$ViewBinder<T extends CheckinMachineLookItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast carries the field description, which ButterKnife puts in the error it
    // raises when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = (TextView) finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = (TextView) finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_detail, "field 'tvItemDetail'");
    target.tvItemDetail = (TextView) finder.castView(view, R.id.tv_item_detail, "field 'tvItemDetail'");
    view = finder.findRequiredView(source, R.id.tv_item_amount, "field 'tvItemAmount'");
    target.tvItemAmount = (TextView) finder.castView(view, R.id.tv_item_amount, "field 'tvItemAmount'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.tvItemNum = null;
    target.tvItemName = null;
    target.tvItemDetail = null;
    target.tvItemAmount = null;
    target.llContent = null;
  }
}
