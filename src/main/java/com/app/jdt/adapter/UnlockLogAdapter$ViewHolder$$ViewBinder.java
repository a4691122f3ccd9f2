/*
 * Finds the time, name and icon views of an UnlockLogAdapter row and stores them in the holder,
 * then nulls the three fields on unbind. findRequiredView fails with the quoted field name if an
 * id is missing, and castView fails if the view is not the field's type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class UnlockLogAdapter$ViewHolder$$ViewBinder<T extends UnlockLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iul_time, "field 'iulTime'");
    target.iulTime = finder.castView(view, R.id.iul_time, "field 'iulTime'");
    view = finder.findRequiredView(source, R.id.iul_name, "field 'iulName'");
    target.iulName = finder.castView(view, R.id.iul_name, "field 'iulName'");
    view = finder.findRequiredView(source, R.id.iul_icon, "field 'iulIcon'");
    target.iulIcon = finder.castView(view, R.id.iul_icon, "field 'iulIcon'");
  }

  @Override public void unbind(T target) {
    target.iulTime = null;
    target.iulName = null;
    target.iulIcon = null;
  }
}
