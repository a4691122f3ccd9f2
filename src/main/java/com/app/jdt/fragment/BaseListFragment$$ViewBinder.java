/*
 * Finds the three BaseListFragment views in the source by id and casts each to its field's type;
 * findRequiredView fails, naming the quoted field, when a view is missing. unbind nulls the same
 * fields so the fragment holds no views once its view is destroyed.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_base_list, "field 'flBaseList'");
    target.flBaseList = finder.castView(view, R.id.fl_base_list, "field 'flBaseList'");
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.refresh_listview, "field 'refreshListView'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
  }

  @Override
  public void unbind(T target) {
    target.flBaseList = null;
    target.refreshListView = null;
    target.tvError = null;
  }
}
