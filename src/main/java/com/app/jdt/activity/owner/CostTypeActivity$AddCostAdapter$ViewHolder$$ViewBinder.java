/*
 * Fills one list row's holder fields from the row view passed as source, throwing if any of the
 * four ids is missing from the row layout. unbind nulls the same four fields.
 */
package com.app.jdt.activity.owner;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CostTypeActivity$AddCostAdapter$ViewHolder$$ViewBinder<T extends CostTypeActivity.AddCostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.txtTypeName = finder.castView(finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'"), R.id.txt_typeName, "field 'txtTypeName'");
    target.imgTypeChoose = finder.castView(finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'"), R.id.img_typeChoose, "field 'imgTypeChoose'");
    target.layoutItemPayType = finder.castView(finder.findRequiredView(source, R.id.layout_item_payType, "field 'layoutItemPayType'"), R.id.layout_item_payType, "field 'layoutItemPayType'");
    // view02 is declared as a plain View, so it is stored without a castView step.
    target.view02 = finder.findRequiredView(source, R.id.view02, "field 'view02'");
  }

  @Override public void unbind(T target) {
    target.txtTypeName = null;
    target.imgTypeChoose = null;
    target.layoutItemPayType = null;
    target.view02 = null;
  }
}
