/*
 * Binds a group header row's group_text label to GroupHolder.groupText, failing with the field
 * name if the id is absent, and nulls that one field on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HouseHourStatusAdapter$GroupHolder$$ViewBinder<T extends HouseHourStatusAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_text, "field 'groupText'");
    target.groupText = finder.castView(view, R.id.group_text, "field 'groupText'");
  }

  @Override public void unbind(T target) {
    target.groupText = null;
  }
}
