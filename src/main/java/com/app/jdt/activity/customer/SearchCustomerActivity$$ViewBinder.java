/*
 * Extends the base search binder with the bottom bar. bind first lets the base class bind its own
 * views, then looks up the left and right labels and the bar container. The right label also gets
 * a debouncing click listener that forwards to the activity's onClick, so rapid repeated taps are
 * dropped.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class SearchCustomerActivity$$ViewBinder<T extends SearchCustomerActivity> extends BaseSearchActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Calls the base unbind before clearing the three fields bound here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.llBottom = null;
  }
}
