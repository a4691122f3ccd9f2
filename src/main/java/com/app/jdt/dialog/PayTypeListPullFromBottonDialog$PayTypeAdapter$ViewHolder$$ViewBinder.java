/*
 * Fills one pay-type row holder from an inflated row view: bind finds the name text, check image,
 * row layout and divider view by id and assigns them, and unbind sets them back to null. Each
 * lookup is required, so the row layout must define all four ids, and view02 is kept as a plain
 * View with no cast.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PayTypeListPullFromBottonDialog$PayTypeAdapter$ViewHolder$$ViewBinder<T extends PayTypeListPullFromBottonDialog.PayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'");
    target.txtTypeName = finder.castView(view, R.id.txt_typeName, "field 'txtTypeName'");
    view = finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'");
    target.imgTypeChoose = finder.castView(view, R.id.img_typeChoose, "field 'imgTypeChoose'");
    view = finder.findRequiredView(source, R.id.layout_item_payType, "field 'layoutItemPayType'");
    target.layoutItemPayType = finder.castView(view, R.id.layout_item_payType, "field 'layoutItemPayType'");
    view = finder.findRequiredView(source, R.id.view02, "field 'view02'");
    target.view02 = view;
  }

  @Override public void unbind(T target) {
    target.txtTypeName = null;
    target.imgTypeChoose = null;
    target.layoutItemPayType = null;
    target.view02 = null;
  }
}
