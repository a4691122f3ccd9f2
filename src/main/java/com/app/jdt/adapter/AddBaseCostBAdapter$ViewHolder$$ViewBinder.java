/*
 * Wires the seven view fields of one AddBaseCostBAdapter.ViewHolder to the views with matching ids
 * in a row, and clears them again. bind looks up each id in source through the ButterKnife finder,
 * then casts the result to the field's declared type. unbind sets every field back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddBaseCostBAdapter$ViewHolder$$ViewBinder<T extends AddBaseCostBAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these ids makes binding fail at once,
   * with the quoted field name in the error, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_no, "field 'txtNo'");
    target.txtNo = finder.castView(view, R.id.txt_no, "field 'txtNo'");
    view = finder.findRequiredView(source, R.id.txt_costType, "field 'txtCostType'");
    target.txtCostType = finder.castView(view, R.id.txt_costType, "field 'txtCostType'");
    view = finder.findRequiredView(source, R.id.txt_houseNo, "field 'txtHouseNo'");
    target.txtHouseNo = finder.castView(view, R.id.txt_houseNo, "field 'txtHouseNo'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.img_bz, "field 'imgBz'");
    target.imgBz = finder.castView(view, R.id.img_bz, "field 'imgBz'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  /**
   * Clears all seven fields so the holder no longer keeps the row's views reachable.
   */
  @Override public void unbind(T target) {
    target.txtTime = null;
    target.txtNo = null;
    target.txtCostType = null;
    target.txtHouseNo = null;
    target.txtPrice = null;
    target.imgBz = null;
    target.itemRoot = null;
  }
}
