/*
 * Binds the single hall-name TextView of a section header holder and clears it on unbind; bind
 * must run before tvItemName is read.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantMainAdapter$HeaderHolder$$ViewBinder<T extends RestaurantMainAdapter.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws through the finder if R.id.tv_item_name is missing from the header layout.
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemName = null;
  }
}
