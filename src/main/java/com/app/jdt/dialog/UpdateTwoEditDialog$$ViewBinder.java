/*
 * Looks up the seven views of the two-field dialog layout by id, including the button row and the
 * second input, and casts each into the matching UpdateTwoEditDialog field; unbind nulls them all.
 * A missing or wrongly typed view makes bind fail with the quoted field name.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

@SuppressWarnings("all")
public class UpdateTwoEditDialog$$ViewBinder<T extends UpdateTwoEditDialog> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.du_et_update, "field 'duEtUpdate'");
    target.duEtUpdate = finder.castView(view, R.id.du_et_update, "field 'duEtUpdate'");
    view = finder.findRequiredView(source, R.id.du_et_phone, "field 'duEtPhone'");
    target.duEtPhone = finder.castView(view, R.id.du_et_phone, "field 'duEtPhone'");
  }

  @Override public void unbind(T target) {
    target.duTxtClose = null;
    target.duTxtCancel = null;
    target.duTxtSure = null;
    target.llBtns = null;
    target.duTxtTitle = null;
    target.duEtUpdate = null;
    target.duEtPhone = null;
  }
}
