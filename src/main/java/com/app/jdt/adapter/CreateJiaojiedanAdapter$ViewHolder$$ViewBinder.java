/*
 * Copies the views of one CreateJiaojiedanAdapter row from source into the fields of its
 * ViewHolder, and later clears them. bind looks up each of ten ids through the finder, casts the
 * view to the field's declared type and stores it on target. unbind sets the same ten fields back
 * to null, so the holder no longer keeps the row's views alive.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class CreateJiaojiedanAdapter$ViewHolder$$ViewBinder<T extends CreateJiaojiedanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so the row layout must contain every id bound here. castView reports the same field
    // name if the found view has a different type.
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.txt_item_payName, "field 'txtItemPayName'");
    target.txtItemPayName = finder.castView(view, R.id.txt_item_payName, "field 'txtItemPayName'");
    view = finder.findRequiredView(source, R.id.txt_item_time, "field 'txtItemTime'");
    target.txtItemTime = finder.castView(view, R.id.txt_item_time, "field 'txtItemTime'");
    view = finder.findRequiredView(source, R.id.txt_fh, "field 'txtFh'");
    target.txtFh = finder.castView(view, R.id.txt_fh, "field 'txtFh'");
    view = finder.findRequiredView(source, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    target.txtItemPayMoney = finder.castView(view, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    view = finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'");
    target.imgMessage = finder.castView(view, R.id.img_message, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.layout_undisposed, "field 'layoutUndisposed'");
    target.layoutUndisposed = finder.castView(view, R.id.layout_undisposed, "field 'layoutUndisposed'");
    // view01 is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view01 = view;
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
    view = finder.findRequiredView(source, R.id.item_shopcart, "field 'itemShopcart'");
    target.itemShopcart = finder.castView(view, R.id.item_shopcart, "field 'itemShopcart'");
  }

  /**
   * Clears the fields that bind filled, in the same order. After this call the holder's view
   * fields are null and must not be read.
   */
  @Override public void unbind(T target) {
    target.tvOrderDetails = null;
    target.txtItemPayName = null;
    target.txtItemTime = null;
    target.txtFh = null;
    target.txtItemPayMoney = null;
    target.imgMessage = null;
    target.layoutUndisposed = null;
    target.view01 = null;
    target.slLayout = null;
    target.itemShopcart = null;
  }
}
