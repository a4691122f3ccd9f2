/*
 * Binds the list and title of CostListPullFromBottonDialog and sends taps on the cancel and
 * confirm views to its onClick.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CostListPullFromBottonDialog$$ViewBinder<T extends CostListPullFromBottonDialog>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'");
    target.lvDate = finder.castView(view, R.id.lv_date, "field 'lvDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // DebouncingOnClickListener lets only one click through until the next frame, so a quick
    // double tap cannot run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_sure, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Only the two fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.lvDate = null;
    target.tvTitle = null;
  }
}
