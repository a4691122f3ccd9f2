/*
 * Binds the fragment's expandable pull-to-refresh list and its total text view by id, casting each
 * view to the field's type. On unbind it sets both fields to null. Both lookups are required, so a
 * layout without either id fails to bind.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class TodayAlreadyCleanFragment$$ViewBinder<T extends TodayAlreadyCleanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
  }

  @Override public void unbind(T target) {
    target.houseRecyclerView = null;
    target.tvTotal = null;
  }
}
