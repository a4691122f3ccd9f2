/*
 * Fills the seven view fields of the garden adapter's child row holder from an inflated row, and
 * clears them on unbind. bind looks up each id through the Finder and casts it to the field's
 * type, except line, which is stored as a plain View.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomManagerHuayuanAdapter$ChildViewHolder$$ViewBinder<T extends RoomManagerHuayuanAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup throws with the quoted field name in its message if the id is missing or the
    // view has the wrong type, so the layout must hold all seven views.
    view = finder.findRequiredView(source, R.id.txt_no, "field 'txtNo'");
    target.txtNo = finder.castView(view, R.id.txt_no, "field 'txtNo'");
    view = finder.findRequiredView(source, R.id.txt_houseNum, "field 'txtHouseNum'");
    target.txtHouseNum = finder.castView(view, R.id.txt_houseNum, "field 'txtHouseNum'");
    view = finder.findRequiredView(source, R.id.txt_house_picNum, "field 'txtHousePicNum'");
    target.txtHousePicNum = finder.castView(view, R.id.txt_house_picNum, "field 'txtHousePicNum'");
    // txtFangxing is the field this holder adds beyond the room type adapter's child holder. It
    // uses the same layout resource, so that layout must include this id.
    view = finder.findRequiredView(source, R.id.txt_fangxing, "field 'txtFangxing'");
    target.txtFangxing = finder.castView(view, R.id.txt_fangxing, "field 'txtFangxing'");
    view = finder.findRequiredView(source, R.id.layout_childItem, "field 'layoutChildItem'");
    target.layoutChildItem = finder.castView(view, R.id.layout_childItem, "field 'layoutChildItem'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.item_shopcart, "field 'itemShopcart'");
    target.itemShopcart = finder.castView(view, R.id.item_shopcart, "field 'itemShopcart'");
  }

  /**
   * Nulls each of the seven fields that bind set, so the holder no longer references the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.txtNo = null;
    target.txtHouseNum = null;
    target.txtHousePicNum = null;
    target.txtFangxing = null;
    target.layoutChildItem = null;
    target.line = null;
    target.itemShopcart = null;
  }
}
