/*
 * Binds the newer pay-type dialog to its layout: the list and title views go into fields, and both
 * the cancel and confirm views forward taps to the dialog's onClick(View), which tells them apart
 * by id. unbind clears only the two fields, since the buttons are not stored.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PayTypeListPullFromBottonNewDialog$$ViewBinder<T extends PayTypeListPullFromBottonNewDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_date, "field 'lvDate'");
    target.lvDate = finder.castView(view, R.id.lv_date, "field 'lvDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // Debouncing ignores a tap that follows right after another, so a quick double tap on confirm
    // produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvDate = null;
    target.tvTitle = null;
  }
}
