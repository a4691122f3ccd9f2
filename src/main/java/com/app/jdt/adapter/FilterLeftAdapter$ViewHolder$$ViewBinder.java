/*
 * Binds the four views of a FilterLeftAdapter row into its ViewHolder by id via ButterKnife's
 * Finder and nulls them on unbind. The view with id select_image_button is stored in the field
 * image_tag. The quoted name in each call is what an error reports when findRequiredView finds no
 * such view in the row.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FilterLeftAdapter$ViewHolder$$ViewBinder<T extends FilterLeftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txt_itemType, "field 'txtItemType'");
    target.txtItemType = finder.castView(view, R.id.txt_itemType, "field 'txtItemType'");
    view = (View) finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    view = (View) finder.findRequiredView(source, R.id.layout_mainItem, "field 'layoutMainItem'");
    target.layoutMainItem = finder.castView(view, R.id.layout_mainItem, "field 'layoutMainItem'");
    view = (View) finder.findRequiredView(source, R.id.select_image_button, "field 'image_tag'");
    target.image_tag = finder.castView(view, R.id.select_image_button, "field 'image_tag'");
  }

  @Override public void unbind(T target) {
    target.txtItemType = null;
    target.imgArrow = null;
    target.layoutMainItem = null;
    target.image_tag = null;
  }
}
