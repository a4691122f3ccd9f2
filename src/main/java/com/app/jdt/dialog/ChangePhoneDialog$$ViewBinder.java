package com.app.jdt.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CountDownTimerButton;

/**
 * Binds fields only; the click listeners are set in initViews. Every view is required, so a
 * missing id or wrong type throws during bind.
 */
public class ChangePhoneDialog$$ViewBinder<T extends ChangePhoneDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btnDialogClose = finder.castView(finder.findRequiredView(source, R.id.btn_dialog_close, "field 'btnDialogClose'"), R.id.btn_dialog_close, "field 'btnDialogClose'");
    target.tvVerifyPhone = finder.castView(finder.findRequiredView(source, R.id.tv_verify_phone, "field 'tvVerifyPhone'"), R.id.tv_verify_phone, "field 'tvVerifyPhone'");
    target.etDialogVcode = finder.castView(finder.findRequiredView(source, R.id.et_dialog_vcode, "field 'etDialogVcode'"), R.id.et_dialog_vcode, "field 'etDialogVcode'");
    target.btnDialogVcode = finder.castView(finder.findRequiredView(source, R.id.btn_dialog_vcode, "field 'btnDialogVcode'"), R.id.btn_dialog_vcode, "field 'btnDialogVcode'");
    target.btnDialogCancel = finder.castView(finder.findRequiredView(source, R.id.btn_dialog_cancel, "field 'btnDialogCancel'"), R.id.btn_dialog_cancel, "field 'btnDialogCancel'");
    target.btnDialogConfirm = finder.castView(finder.findRequiredView(source, R.id.btn_dialog_confirm, "field 'btnDialogConfirm'"), R.id.btn_dialog_confirm, "field 'btnDialogConfirm'");
  }

  /**
   * Clears the field references. The listeners set in initViews stay attached to the views.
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
