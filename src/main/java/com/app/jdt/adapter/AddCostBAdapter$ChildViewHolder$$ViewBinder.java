/*
 * Binds the child-row holder of AddCostBAdapter: each of the seven view fields is looked up by its
 * id in the source and cast to the field's type, and unbind clears them all again.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddCostBAdapter$ChildViewHolder$$ViewBinder<T extends com.app.jdt.adapter.AddCostBAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the source, naming the field from the quoted
   * description, so every id here must exist in the child row layout.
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
    view = finder.findRequiredView(source, R.id.sw_layout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.sw_layout, "field 'swipeLayout'");
  }

  /**
   * Sets each field bound above back to null so the holder keeps no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.orderItemDelet = null;
    target.txtCostName = null;
    target.edtMoney = null;
    target.imgBz = null;
    target.layoutRightB = null;
    target.itemRoot = null;
    target.swipeLayout = null;
  }
}
