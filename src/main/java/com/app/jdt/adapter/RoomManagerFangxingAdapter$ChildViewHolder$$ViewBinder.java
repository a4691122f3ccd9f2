/*
 * Fills the six view fields of the room type adapter's child row holder from an inflated row, and
 * clears them again. bind looks up each id in the source through the Finder and stores the result;
 * unbind sets each of those fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomManagerFangxingAdapter$ChildViewHolder$$ViewBinder<T extends RoomManagerFangxingAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name in its message if the row lacks this id,
    // and castView throws the same way if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.txt_no, "field 'txtNo'");
    target.txtNo = finder.castView(view, R.id.txt_no, "field 'txtNo'");
    view = finder.findRequiredView(source, R.id.txt_houseNum, "field 'txtHouseNum'");
    target.txtHouseNum = finder.castView(view, R.id.txt_houseNum, "field 'txtHouseNum'");
    view = finder.findRequiredView(source, R.id.txt_house_picNum, "field 'txtHousePicNum'");
    target.txtHousePicNum = finder.castView(view, R.id.txt_house_picNum, "field 'txtHousePicNum'");
    // The line field is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.item_shopcart, "field 'itemShopcart'");
    target.itemShopcart = finder.castView(view, R.id.item_shopcart, "field 'itemShopcart'");
    view = finder.findRequiredView(source, R.id.layout_childItem, "field 'layoutChildItem'");
    target.layoutChildItem = finder.castView(view, R.id.layout_childItem, "field 'layoutChildItem'");
  }

  @Override public void unbind(T target) {
    target.txtNo = null;
    target.txtHouseNum = null;
    target.txtHousePicNum = null;
    target.line = null;
    target.itemShopcart = null;
    target.layoutChildItem = null;
  }
}
