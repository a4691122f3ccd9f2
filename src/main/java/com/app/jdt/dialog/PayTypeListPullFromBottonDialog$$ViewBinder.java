/*
 * Connects the bottom pay-type dialog to its layout: bind looks up the list, cancel, title and
 * confirm views by id, stores them in the dialog's fields and routes cancel taps to its
 * no-argument onClick, and unbind clears the same four fields. findRequiredView fails when a view
 * is missing, so the layout must define all four ids.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PayTypeListPullFromBottonDialog$$ViewBinder<T extends PayTypeListPullFromBottonDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'");
    target.lvDate = finder.castView(view, R.id.lv_date, "field 'lvDate'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // DebouncingOnClickListener drops a tap that comes right after another, so one quick double
    // press on cancel calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.txt_sure, "field 'txtSure'");
    target.txtSure = finder.castView(view, R.id.txt_sure, "field 'txtSure'");
  }

  @Override public void unbind(T target) {
    target.lvDate = null;
    target.tvCancel = null;
    target.tvTitle = null;
    target.txtSure = null;
  }
}
