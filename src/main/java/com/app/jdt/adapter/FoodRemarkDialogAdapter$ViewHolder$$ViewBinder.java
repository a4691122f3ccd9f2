/*
 * Binds the name text and the clickable content layout of a FoodRemarkDialogAdapter row into its
 * ViewHolder by id via ButterKnife's Finder, and clears both on unbind. A missing id fails at bind
 * time.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FoodRemarkDialogAdapter$ViewHolder$$ViewBinder<T extends FoodRemarkDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.llContent = null;
  }
}
