/*
 * Binds the child-row holder of AddCostBAdapter2: six views are looked up by id in the source and
 * cast to their field types, then nulled again on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddCostBAdapter2$ChildViewHolder$$ViewBinder<T extends com.app.jdt.adapter.AddCostBAdapter2.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * This binder has no SwipeLayout field, so the row layout needs only these six ids, each of
   * which is required.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_item_delet, "field 'orderItemDelet'");
    target.orderItemDelet = finder.castView(view, R.id.order_item_delet, "field 'orderItemDelet'");
    view = finder.findRequiredView(source, R.id.txt_costName, "field 'txtCostName'");
    target.txtCostName = finder.castView(view, R.id.txt_costName, "field 'txtCostName'");
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney'");
    target.edtMoney = finder.castView(view, R.id.edt_money, "field 'edtMoney'");
    view = finder.findRequiredView(source, R.id.img_bz, "field 'imgBz'");
    target.imgBz = finder.castView(view, R.id.img_bz, "field 'imgBz'");
    view = finder.findRequiredView(source, R.id.layout_rightB, "field 'layoutRightB'");
    target.layoutRightB = finder.castView(view, R.id.layout_rightB, "field 'layoutRightB'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  /**
   * Drops every reference set by bind so the holder no longer points at views.
   */
  @Override
  public void unbind(T target) {
    target.orderItemDelet = null;
    target.txtCostName = null;
    target.edtMoney = null;
    target.imgBz = null;
    target.layoutRightB = null;
    target.itemRoot = null;
  }
}
