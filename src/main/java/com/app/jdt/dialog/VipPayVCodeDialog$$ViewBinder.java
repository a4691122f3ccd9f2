/*
 * Connects the six widgets of the verification-code dialog to its fields by resource id and clears
 * them again on unbind. Each lookup is required, so a layout lacking any of these ids fails at
 * bind time with the quoted field name in the error message. No click listeners are set here.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class VipPayVCodeDialog$$ViewBinder<T extends VipPayVCodeDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first looked up in source and then cast to the field's declared type, so an id
   * that belongs to a widget of another class also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_dialog_close, "field 'btnDialogClose'");
    target.btnDialogClose = finder.castView(view, R.id.btn_dialog_close, "field 'btnDialogClose'");
    view = finder.findRequiredView(source, R.id.tv_verify_phone, "field 'tvVerifyPhone'");
    target.tvVerifyPhone = finder.castView(view, R.id.tv_verify_phone, "field 'tvVerifyPhone'");
    view = finder.findRequiredView(source, R.id.et_dialog_vcode, "field 'etDialogVcode'");
    target.etDialogVcode = finder.castView(view, R.id.et_dialog_vcode, "field 'etDialogVcode'");
    view = finder.findRequiredView(source, R.id.btn_dialog_vcode, "field 'btnDialogVcode'");
    target.btnDialogVcode = finder.castView(view, R.id.btn_dialog_vcode, "field 'btnDialogVcode'");
    view = finder.findRequiredView(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'");
    target.btnDialogCancel = finder.castView(view, R.id.btn_dialog_cancel, "field 'btnDialogCancel'");
    view = finder.findRequiredView(source, R.id.btn_dialog_confirm, "field 'btnDialogConfirm'");
    target.btnDialogConfirm = finder.castView(view, R.id.btn_dialog_confirm, "field 'btnDialogConfirm'");
  }

  /**
   * Nulls every bound field so the dialog keeps no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.btnDialogClose = null;
    target.tvVerifyPhone = null;
    target.etDialogVcode = null;
    target.btnDialogVcode = null;
    target.btnDialogCancel = null;
    target.btnDialogConfirm = null;
  }
}
