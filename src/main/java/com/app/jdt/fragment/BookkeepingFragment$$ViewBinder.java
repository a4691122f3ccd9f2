/*
 * ButterKnife binder for BookkeepingFragment: bind casts the required house_recycler_view into
 * houseRecyclerView, naming that field in the error if it is missing, and unbind sets the field
 * back to null.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class BookkeepingFragment$$ViewBinder<T extends com.app.jdt.fragment.BookkeepingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.houseRecyclerView = null;
  }
}
