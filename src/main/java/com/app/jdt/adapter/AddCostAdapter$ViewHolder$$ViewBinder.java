/*
 * Wires the three view fields of one AddCostAdapter.ViewHolder group row to the views with
 * matching ids through the ButterKnife finder. Each id is required and cast to the field's type.
 * unbind sets all three fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddCostAdapter$ViewHolder$$ViewBinder<T extends AddCostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_gardenName, "field 'tvGardenName'");
    target.tvGardenName = finder.castView(view, R.id.tv_gardenName, "field 'tvGardenName'");
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'");
    target.ivIndicator = finder.castView(view, R.id.iv_indicator, "field 'ivIndicator'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  /**
   * Nulls the three view fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.tvGardenName = null;
    target.ivIndicator = null;
    target.itemRoot = null;
  }
}
