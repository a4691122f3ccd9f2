/*
 * Wires the history order list screen. bind stores the title text view and the pull-to-refresh
 * list in the target's fields. It puts a debounced click listener on the left title button that
 * calls the no-argument target.onClick(). unbind nulls the two fields.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class HistoryOrderListActvity$$ViewBinder<T extends HistoryOrderListActvity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.rvDate = finder.castView(finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'"), R.id.rv_date, "field 'rvDate'");
    // No field stores this button, so the description names only the method, and unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.rvDate = null;
  }
}
