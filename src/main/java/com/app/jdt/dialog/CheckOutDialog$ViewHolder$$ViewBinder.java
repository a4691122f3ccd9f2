/*
 * Binds one refund row: bind looks up the check mark, the refund way text, the price text and the
 * row container inside the row view and stores them on the holder, and unbind clears them. Click
 * handling is set by the holder itself.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CheckOutDialog$ViewHolder$$ViewBinder<T extends CheckOutDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source is the row view passed to ButterKnife.bind, so each id is found within that row
    // only.
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
    view = finder.findRequiredView(source, R.id.tv_check_out_way, "field 'tvCheckOutWay'");
    target.tvCheckOutWay = finder.castView(view, R.id.tv_check_out_way, "field 'tvCheckOutWay'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    target.ivChecked = null;
    target.tvCheckOutWay = null;
    target.tvPrice = null;
    target.llItem = null;
  }
}
