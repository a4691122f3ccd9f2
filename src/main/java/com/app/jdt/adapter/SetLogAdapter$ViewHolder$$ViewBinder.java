/*
 * Attaches the views of one SetLogAdapter row to the fields of its ViewHolder, and detaches them
 * again. ButterKnife.bind in the holder's constructor leads to bind. bind looks up each id under
 * source through the Finder and casts the result to the field's type. unbind sets the same nine
 * fields back to null so the holder stops referencing the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SetLogAdapter$ViewHolder$$ViewBinder<T extends SetLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * instead of leaving a null field. The quoted field name is only used in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    // castView narrows the found View to the field's declared type, such as TextView here or
    // RelativeLayout for llContent.
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_operator_date, "field 'tvOperatorDate'");
    target.tvOperatorDate = finder.castView(view, R.id.tv_operator_date, "field 'tvOperatorDate'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
    target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvItemPrice'");
    target.tvItemPrice = finder.castView(view, R.id.tv_item_price, "field 'tvItemPrice'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_operator, "field 'llOperator'");
    target.llOperator = finder.castView(view, R.id.ll_operator, "field 'llOperator'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * This clears exactly the fields that bind set, so the two lists must be kept in step when a
   * bound view is added or removed.
   */
  @Override public void unbind(T target) {
    target.tvItemNum = null;
    target.tvOperatorDate = null;
    target.tvItemName = null;
    target.tvItemModel = null;
    target.tvItemPrice = null;
    target.tvPhone = null;
    target.llOperator = null;
    target.tvRemark = null;
    target.llContent = null;
  }
}
