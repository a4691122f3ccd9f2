/*
 * Fills tvLeft and tvRight of a GroupCheckOutConfirmAdapter.ViewHolder from tv_left and tv_right,
 * failing in findRequiredView if either is missing, and nulls both in unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupCheckOutConfirmAdapter$ViewHolder$$ViewBinder<T extends GroupCheckOutConfirmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
  }

  @Override public void unbind(T target) {
    target.tvLeft = null;
    target.tvRight = null;
  }
}
