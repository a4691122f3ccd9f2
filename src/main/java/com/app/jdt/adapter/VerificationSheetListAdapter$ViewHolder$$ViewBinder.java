/*
 * Connects each view field of the list row holder to its widget in the row, and disconnects them
 * again. bind looks up each id through the finder in the source view, then casts the result into
 * the holder field of matching type. unbind sets the same fourteen fields back to null, so the
 * holder stops keeping the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter T lets the same binder serve the holder and any subclass of it.
 */
public class VerificationSheetListAdapter$ViewHolder$$ViewBinder<T extends VerificationSheetListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout that lacks any of these ids makes binding fail; the
   * quoted field name only labels the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'");
    target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
    target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
    view = finder.findRequiredView(source, R.id.tv_item_money, "field 'tvItemMoney'");
    target.tvItemMoney = finder.castView(view, R.id.tv_item_money, "field 'tvItemMoney'");
    view = finder.findRequiredView(source, R.id.tv_ce_money, "field 'tvCeMoney'");
    target.tvCeMoney = finder.castView(view, R.id.tv_ce_money, "field 'tvCeMoney'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvItemPrice'");
    target.tvItemPrice = finder.castView(view, R.id.tv_item_price, "field 'tvItemPrice'");
    // castView takes its target type from the field, so the widget under et_item_price must be a
    // DeleteEditText, and sl_layout below must be a SwipeLayout.
    view = finder.findRequiredView(source, R.id.et_item_price, "field 'etItemPrice'");
    target.etItemPrice = finder.castView(view, R.id.et_item_price, "field 'etItemPrice'");
    view = finder.findRequiredView(source, R.id.ll_operator, "field 'llOperator'");
    target.llOperator = finder.castView(view, R.id.ll_operator, "field 'llOperator'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'");
    target.ivRemark = finder.castView(view, R.id.iv_remark, "field 'ivRemark'");
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
  }

  /**
   * Clears exactly the fields that bind sets; a field added to bind but not cleared here would
   * keep its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvDelete = null;
    target.tvProblem = null;
    target.tvOrderDetails = null;
    target.tvItemNum = null;
    target.tvItemName = null;
    target.tvItemModel = null;
    target.tvItemMoney = null;
    target.tvCeMoney = null;
    target.tvItemPrice = null;
    target.etItemPrice = null;
    target.llOperator = null;
    target.llContent = null;
    target.ivRemark = null;
    target.slLayout = null;
  }
}
