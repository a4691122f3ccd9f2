/*
 * Binds the five fields of RestaurantClosedOrderAdapter.ViewHolder for ButterKnife, pairing each
 * field with its id in the row and nulling them all again in unbind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantClosedOrderAdapter$ViewHolder$$ViewBinder<T extends RestaurantClosedOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: an id missing from the row fails the bind with the quoted field
   * description. castView then narrows each view to its field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_complate, "field 'tvComplate'");
    target.tvComplate = finder.castView(view, R.id.tv_complate, "field 'tvComplate'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Nulls every field so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvOrderNo = null;
    target.tvComplate = null;
    target.tvMoney = null;
    target.rlContent = null;
  }
}
