/*
 * Binds the list and the cancel text view. A cancel tap calls both onClick() and onClick(View), in
 * that order, so cancel() runs before dismiss().
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class FeiyongListPullFromBottonDialog$$ViewBinder<T extends FeiyongListPullFromBottonDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'");
    target.lvDate = finder.castView(view, R.id.lv_date, "field 'lvDate'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel', method 'onClick', and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both annotated handlers run on every debounced cancel tap.
        target.onClick();
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvDate = null;
    target.tvCancel = null;
  }
}
