/*
 * Binds the arrange screen's pull-to-refresh list and its confirm text view into the fragment's
 * fields by resource id, and sends confirm clicks through a debounced listener to the fragment's
 * onClick; unbind nulls both fields.
 */
package com.app.jdt.fragment.ota;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OtaArrangeFragment$$ViewBinder<T extends com.app.jdt.fragment.ota.OtaArrangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fraOtaArrange_RV, "field 'orderRV'");
    target.orderRV = finder.castView(view, R.id.fraOtaArrange_RV, "field 'orderRV'");
    // A single lookup serves both the sureTV field and its click handler, so a layout without this
    // id fails for both.
    view = finder.findRequiredView(source, R.id.fraOtaArrange_sure_TV, "field 'sureTV' and method 'onClick'");
    target.sureTV = finder.castView(view, R.id.fraOtaArrange_sure_TV, "field 'sureTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.orderRV = null;
    target.sureTV = null;
  }
}
