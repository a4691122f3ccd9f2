/*
 * Binds the name label, selection marker and row container of a food-category row to its
 * ViewHolder, and clears them on unbind; bind must run before the fields are read.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantMenuClassifyPlaceOrderAdapter$ViewHolder$$ViewBinder<T extends RestaurantMenuClassifyPlaceOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws through the finder if its id is missing from the row layout.
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.iv_item_select, "field 'ivItemSelect'");
    target.ivItemSelect = finder.castView(view, R.id.iv_item_select, "field 'ivItemSelect'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    // rlContent is cast to LinearLayout, its declared type, despite its prefix.
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the three fields releases the row's views.
    target.tvItemName = null;
    target.ivItemSelect = null;
    target.rlContent = null;
  }
}
