/*
 * Binds NoCheckRoomFragment's single recycler field to the view with the house_recycler_view id in
 * the source, and unbind sets that field back to null.
 */
package com.app.jdt.fragment;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class NoCheckRoomFragment$$ViewBinder<T extends NoCheckRoomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.houseRecyclerView = finder.castView(finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'"), R.id.house_recycler_view, "field 'houseRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.houseRecyclerView = null;
  }
}
