/*
 * Binds the single grid field of a ShuomingAdapter child holder to the house_shuoming_child view,
 * cast to CustomGridView, and nulls it on unbind. A row layout without that id, or with another
 * widget type under it, fails during binding.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CustomGridView;

public class ShuomingAdapter$ChildHolder$$ViewBinder<T extends ShuomingAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_shuoming_child, "field 'houseShuomingChild'");
    target.houseShuomingChild = (CustomGridView) finder.castView(view, R.id.house_shuoming_child, "field 'houseShuomingChild'");
  }

  @Override public void unbind(T target) {
    target.houseShuomingChild = null;
  }
}
