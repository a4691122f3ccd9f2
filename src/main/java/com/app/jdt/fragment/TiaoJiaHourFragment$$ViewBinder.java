/*
 * Connects the fragment's expandable pull-to-refresh list field to its view by id when a layout is
 * bound. On unbind it sets that field back to null, so the fragment no longer refers to the old
 * view.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class TiaoJiaHourFragment$$ViewBinder<T extends TiaoJiaHourFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so binding fails if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.full_hour_recycler_view, "field 'fullHourRecyclerView'");
    target.fullHourRecyclerView = finder.castView(view, R.id.full_hour_recycler_view, "field 'fullHourRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.fullHourRecyclerView = null;
  }
}
