/*
 * Extends the base search binder: bind first lets the parent bind the shared search views and then
 * binds flContent, and unbind clears the parent's fields before this one.
 */
package com.app.jdt.activity.owner;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerManageSearchActivity$$ViewBinder<T extends com.app.jdt.activity.owner.OwnerManageSearchActivity> extends com.app.jdt.activity.BaseSearchActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.flContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.flContent = null;
  }
}
