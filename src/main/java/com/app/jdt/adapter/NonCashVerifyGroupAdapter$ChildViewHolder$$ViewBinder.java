/*
 * Binds the child row of the non-cash verification list by finding each of ten views by id in the
 * source and assigning it, cast to the declared field type, to the matching ChildViewHolder field.
 * ChildViewHolder's constructor reaches this class through ButterKnife.bind, and unbind later
 * clears every field again.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class NonCashVerifyGroupAdapter$ChildViewHolder$$ViewBinder<T extends NonCashVerifyGroupAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so an id missing from the child layout makes
   * binding fail, and the quoted field name shows which field it was; castView then converts the
   * View to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'");
    target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll'");
    target.cbSelectAll = finder.castView(view, R.id.cb_select_all, "field 'cbSelectAll'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom'");
    target.tvBottom = finder.castView(view, R.id.tv_bottom, "field 'tvBottom'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_gen, "field 'llGen'");
    target.llGen = finder.castView(view, R.id.ll_gen, "field 'llGen'");
    view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
    target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tvMiddle'");
    target.tvMiddle = finder.castView(view, R.id.tv_middle, "field 'tvMiddle'");
  }

  /**
   * Sets every bound field back to null so the holder no longer refers to the views it bound.
   */
  @Override public void unbind(T target) {
    target.tvProblem = null;
    target.tvOrderDetails = null;
    target.tvIndex = null;
    target.cbSelectAll = null;
    target.tvTop = null;
    target.tvBottom = null;
    target.tvRight = null;
    target.llGen = null;
    target.slRoot = null;
    target.tvMiddle = null;
  }
}
