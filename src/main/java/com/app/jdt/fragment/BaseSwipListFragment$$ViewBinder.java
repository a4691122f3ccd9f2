/*
 * Fills the fragment's three view fields from its inflated layout and clears them again. bind
 * looks up each id with findRequiredView, which raises an error when the id is missing from the
 * layout, then casts the view to the field's type. unbind nulls the same three fields so the
 * fragment no longer refers to destroyed views.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BaseSwipListFragment$$ViewBinder<T extends BaseSwipListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind in onCreateView; the quoted field name only
   * appears in error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fl_base_list, "field 'flBaseList'");
    target.flBaseList = (FrameLayout) finder.castView(view, R.id.fl_base_list, "field 'flBaseList'");
    view = (View) finder.findRequiredView(source, R.id.refresh_listview, "field 'refreshListView'");
    target.refreshListView = (PullToRefreshListView) finder.castView(view, R.id.refresh_listview, "field 'refreshListView'");
    view = (View) finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tv_error, "field 'tvError'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.flBaseList = null;
    target.refreshListView = null;
    target.tvError = null;
  }
}
