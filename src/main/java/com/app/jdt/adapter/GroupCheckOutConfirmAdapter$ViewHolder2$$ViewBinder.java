/*
 * Finds the single tv_left view for a GroupCheckOutConfirmAdapter.ViewHolder2 and stores it in
 * tvLeft; unbind clears it so the holder drops the view.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupCheckOutConfirmAdapter$ViewHolder2$$ViewBinder<T extends GroupCheckOutConfirmAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
  }

  @Override public void unbind(T target) {
    target.tvLeft = null;
  }
}
