/*
 * Copies the seven views of the update dialog layout into UpdateDialog's fields by id, casting
 * each to the field's declared type, and unbind sets every one back to null. findRequiredView and
 * castView report the quoted field name when a view is missing or has the wrong type. A layout
 * lacking any of these ids therefore fails as soon as bind runs, not later at first use.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

@SuppressWarnings("all")
public class UpdateDialog$$ViewBinder<T extends UpdateDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.du_txt_close, "field 'txtclose'");
    target.txtclose = finder.castView(view, R.id.du_txt_close, "field 'txtclose'");
    view = finder.findRequiredView(source, R.id.du_txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.du_txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.du_et_update, "field 'etUpdate'");
    target.etUpdate = finder.castView(view, R.id.du_et_update, "field 'etUpdate'");
    view = finder.findRequiredView(source, R.id.du_txt_hint_message, "field 'txtHintMessage'");
    target.txtHintMessage = finder.castView(view, R.id.du_txt_hint_message, "field 'txtHintMessage'");
    view = finder.findRequiredView(source, R.id.du_txt_cancel, "field 'txtCancel'");
    target.txtCancel = finder.castView(view, R.id.du_txt_cancel, "field 'txtCancel'");
    view = finder.findRequiredView(source, R.id.txt_danwei, "field 'txtDanwei'");
    target.txtDanwei = finder.castView(view, R.id.txt_danwei, "field 'txtDanwei'");
    view = finder.findRequiredView(source, R.id.du_txt_sure, "field 'txtSure'");
    target.txtSure = finder.castView(view, R.id.du_txt_sure, "field 'txtSure'");
  }

  /**
   * After unbind the target's view fields are null, so the dialog's setters and click handler must
   * not run on it.
   */
  @Override public void unbind(T target) {
    target.txtclose = null;
    target.txtTitle = null;
    target.etUpdate = null;
    target.txtHintMessage = null;
    target.txtCancel = null;
    target.txtDanwei = null;
    target.txtSure = null;
  }
}
