/*
 * Looks up the cancel button and close icon by id in the source view and stores them in the
 * dialog's fields, and unbind clears both references. findRequiredView fails with the quoted field
 * name when a view is absent.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TripCardWaitDialog$$ViewBinder<T extends TripCardWaitDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
  }

  @Override public void unbind(T target) {
    target.btnCancel = null;
    target.ivClose = null;
  }
}
