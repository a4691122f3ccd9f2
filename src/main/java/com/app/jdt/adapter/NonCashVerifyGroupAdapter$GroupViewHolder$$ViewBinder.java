/*
 * Fills the five GroupViewHolder fields (checkbox, title text, right arrow, clickable row and
 * bottom arrow) from the group row's views by id, and clears them again in unbind. Each id must
 * exist in the group layout, or binding fails and names the field.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class NonCashVerifyGroupAdapter$GroupViewHolder$$ViewBinder<T extends NonCashVerifyGroupAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll'");
    target.cbSelectAll = finder.castView(view, R.id.cb_select_all, "field 'cbSelectAll'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.ll_gen, "field 'llGen'");
    target.llGen = finder.castView(view, R.id.ll_gen, "field 'llGen'");
    view = finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
    target.ivArrowBottom = finder.castView(view, R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
  }

  @Override public void unbind(T target) {
    target.cbSelectAll = null;
    target.tvTop = null;
    target.ivRight = null;
    target.llGen = null;
    target.ivArrowBottom = null;
  }
}
