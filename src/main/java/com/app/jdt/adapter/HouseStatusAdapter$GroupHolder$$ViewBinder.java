/*
 * Implements ButterKnife's ViewBinder for HouseStatusAdapter.GroupHolder: bind finds the required
 * group_text view in source and stores it in groupText, and unbind sets that field back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HouseStatusAdapter$GroupHolder$$ViewBinder<T extends HouseStatusAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_text, "field 'groupText'");
    target.groupText = finder.castView(view, R.id.group_text, "field 'groupText'");
  }

  @Override public void unbind(T target) {
    target.groupText = null;
  }
}
