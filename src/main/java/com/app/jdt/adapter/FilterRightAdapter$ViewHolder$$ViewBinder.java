/*
 * Binds the four views of a FilterRightAdapter row (type text, count text, choose icon and row
 * layout) into its ViewHolder by id through ButterKnife's Finder, and sets them back to null on
 * unbind. Each call uses findRequiredView, so a layout missing one of these ids fails when the row
 * is bound, and the error names the field.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FilterRightAdapter$ViewHolder$$ViewBinder<T extends FilterRightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txt_childType, "field 'txtChildType'");
    target.txtChildType = finder.castView(view, R.id.txt_childType, "field 'txtChildType'");
    view = (View) finder.findRequiredView(source, R.id.txt_childNum, "field 'txtChildNum'");
    target.txtChildNum = finder.castView(view, R.id.txt_childNum, "field 'txtChildNum'");
    view = (View) finder.findRequiredView(source, R.id.img_choose, "field 'imgChoose'");
    target.imgChoose = finder.castView(view, R.id.img_choose, "field 'imgChoose'");
    view = (View) finder.findRequiredView(source, R.id.layout_childItem, "field 'layoutChildItem'");
    target.layoutChildItem = finder.castView(view, R.id.layout_childItem, "field 'layoutChildItem'");
  }

  @Override public void unbind(T target) {
    target.txtChildType = null;
    target.txtChildNum = null;
    target.imgChoose = null;
    target.layoutChildItem = null;
  }
}
