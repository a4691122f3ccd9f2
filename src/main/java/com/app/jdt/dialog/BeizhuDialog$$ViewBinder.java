/*
 * Binds the seven views of BeizhuDialog's layout to its fields, and unbind sets each one back to
 * null. All seven lookups are required, so the layout must contain every id. No click listeners
 * are attached here; BeizhuDialog sets its own.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BeizhuDialog$$ViewBinder<T extends BeizhuDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field. castView
    // casts to the field's declared type, for example ImageView for txtclose.
    view = finder.findRequiredView(source, R.id.txtclose, "field 'txtclose'");
    target.txtclose = finder.castView(view, R.id.txtclose, "field 'txtclose'");
    view = finder.findRequiredView(source, R.id.layout_x, "field 'layoutX'");
    target.layoutX = finder.castView(view, R.id.layout_x, "field 'layoutX'");
    view = finder.findRequiredView(source, R.id.du_txt_title, "field 'duTxtTitle'");
    target.duTxtTitle = finder.castView(view, R.id.du_txt_title, "field 'duTxtTitle'");
    view = finder.findRequiredView(source, R.id.edt_beizhu, "field 'edtBeizhu'");
    target.edtBeizhu = finder.castView(view, R.id.edt_beizhu, "field 'edtBeizhu'");
    view = finder.findRequiredView(source, R.id.du_txt_cancel, "field 'duTxtCancel'");
    target.duTxtCancel = finder.castView(view, R.id.du_txt_cancel, "field 'duTxtCancel'");
    view = finder.findRequiredView(source, R.id.du_txt_sure, "field 'duTxtSure'");
    target.duTxtSure = finder.castView(view, R.id.du_txt_sure, "field 'duTxtSure'");
    view = finder.findRequiredView(source, R.id.ll_btns, "field 'llBtns'");
    target.llBtns = finder.castView(view, R.id.ll_btns, "field 'llBtns'");
  }

  /**
   * Only the field references are cleared. The listeners and text watcher that BeizhuDialog
   * attached stay on the views.
   */
  @Override public void unbind(T target) {
    target.txtclose = null;
    target.layoutX = null;
    target.duTxtTitle = null;
    target.edtBeizhu = null;
    target.duTxtCancel = null;
    target.duTxtSure = null;
    target.llBtns = null;
  }
}
