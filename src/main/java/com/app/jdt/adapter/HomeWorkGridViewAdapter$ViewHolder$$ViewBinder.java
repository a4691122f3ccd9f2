/*
 * Fills a HomeWorkGridViewAdapter cell holder with its icon, label and clickable layout, each
 * looked up by resource id and cast to the field's type; each lookup is required, so a cell layout
 * without one of them fails to bind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HomeWorkGridViewAdapter$ViewHolder$$ViewBinder<T extends HomeWorkGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_icon_image, "field 'workIconImage'");
    target.workIconImage = finder.castView(view, R.id.work_icon_image, "field 'workIconImage'");
    view = finder.findRequiredView(source, R.id.work_menu_text, "field 'workMenuText'");
    target.workMenuText = finder.castView(view, R.id.work_menu_text, "field 'workMenuText'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same three fields that bind sets.
    target.workIconImage = null;
    target.workMenuText = null;
    target.mainLayout = null;
  }
}
