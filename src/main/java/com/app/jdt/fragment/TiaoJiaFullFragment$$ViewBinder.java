/*
 * Copies the pull-to-refresh expandable recycler view from the layout into TiaoJiaFullFragment's
 * field, and nulls it on unbind. ButterKnife throws if the required id is missing, quoting the
 * field name.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class TiaoJiaFullFragment$$ViewBinder<T extends com.app.jdt.fragment.TiaoJiaFullFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.full_hour_recycler_view, "field 'fullHourRecyclerView'");
    target.fullHourRecyclerView = finder.castView(view, R.id.full_hour_recycler_view, "field 'fullHourRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.fullHourRecyclerView = null;
  }
}
