/*
 * Looks up the eight views the rent-update dialog uses in its inflated content by resource id,
 * casts each to the type of the matching field and assigns it, and unbind later clears the same
 * eight fields. No listeners are attached here; the dialog wires its own in setListeners.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerMonthlyRentUpdateDialog$$ViewBinder<T extends OwnerMonthlyRentUpdateDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the field
   * in that error, so the layout must hold all eight ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.du_txt_close, "field 'duTxtClose'");
    target.duTxtClose = finder.castView(view, R.id.du_txt_close, "field 'duTxtClose'");
    view = finder.findRequiredView(source, R.id.du_txt_cancel, "field 'duTxtCancel'");
    target.duTxtCancel = finder.castView(view, R.id.du_txt_cancel, "field 'duTxtCancel'");
    view = finder.findRequiredView(source, R.id.du_txt_sure, "field 'duTxtSure'");
    target.duTxtSure = finder.castView(view, R.id.du_txt_sure, "field 'duTxtSure'");
    view = finder.findRequiredView(source, R.id.ll_btns, "field 'llBtns'");
    target.llBtns = finder.castView(view, R.id.ll_btns, "field 'llBtns'");
    view = finder.findRequiredView(source, R.id.du_txt_title, "field 'duTxtTitle'");
    target.duTxtTitle = finder.castView(view, R.id.du_txt_title, "field 'duTxtTitle'");
    view = finder.findRequiredView(source, R.id.rbtn_pay, "field 'rbtnPay'");
    target.rbtnPay = finder.castView(view, R.id.rbtn_pay, "field 'rbtnPay'");
    view = finder.findRequiredView(source, R.id.du_et_update, "field 'duEtUpdate'");
    target.duEtUpdate = finder.castView(view, R.id.du_et_update, "field 'duEtUpdate'");
    view = finder.findRequiredView(source, R.id.du_txt_hint_message, "field 'duTxtHintMessage'");
    target.duTxtHintMessage = finder.castView(view, R.id.du_txt_hint_message, "field 'duTxtHintMessage'");
  }

  /**
   * Only drops the references; after this every field is null, so dialog methods that touch them
   * must not run.
   */
  @Override public void unbind(T target) {
    target.duTxtClose = null;
    target.duTxtCancel = null;
    target.duTxtSure = null;
    target.llBtns = null;
    target.duTxtTitle = null;
    target.rbtnPay = null;
    target.duEtUpdate = null;
    target.duTxtHintMessage = null;
  }
}
