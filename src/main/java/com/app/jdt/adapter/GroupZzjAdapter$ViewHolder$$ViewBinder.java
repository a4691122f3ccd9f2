/*
 * Fills the six view fields of a GroupZzjAdapter.ViewHolder from one row view and clears them
 * again. bind looks up each id in the source through the finder's required lookup and casts the
 * result to the field's declared type; unbind sets the same six fields back to null so the holder
 * stops pointing at the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupZzjAdapter$ViewHolder$$ViewBinder<T extends GroupZzjAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a lookup or cast that fails for this id
    // can be traced back to the field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.txt_check, "field 'txtCheck'");
    target.txtCheck = finder.castView(view, R.id.txt_check, "field 'txtCheck'");
    view = finder.findRequiredView(source, R.id.txt_fwddzw_info, "field 'txtFwddzwInfo'");
    target.txtFwddzwInfo = finder.castView(view, R.id.txt_fwddzw_info, "field 'txtFwddzwInfo'");
    view = finder.findRequiredView(source, R.id.txt_per, "field 'txtPer'");
    target.txtPer = finder.castView(view, R.id.txt_per, "field 'txtPer'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields filled in bind are cleared, in the same set and order.
    target.tvOrderDetails = null;
    target.txtCheck = null;
    target.txtFwddzwInfo = null;
    target.txtPer = null;
    target.layoutItem = null;
    target.slLayout = null;
  }
}
