/*
 * Fills the view fields of a GroupPriceEditDialog from a layout and empties them again. bind looks
 * up each resource id in the source through the Finder, which fails when a view is absent, and
 * casts it to the field's declared type. unbind sets the same eight fields to null, so a field
 * added to or removed from the dialog needs a line in both methods.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupPriceEditDialog$$ViewBinder<T extends GroupPriceEditDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string carries the field name, so a missing view or a wrong type is reported
   * under that name. Fields assigned before a failing lookup keep their views.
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
    view = finder.findRequiredView(source, R.id.du_et_update, "field 'duEtUpdate'");
    target.duEtUpdate = finder.castView(view, R.id.du_et_update, "field 'duEtUpdate'");
    view = finder.findRequiredView(source, R.id.du_et_phone, "field 'duEtPhone'");
    target.duEtPhone = finder.castView(view, R.id.du_et_phone, "field 'duEtPhone'");
    view = finder.findRequiredView(source, R.id.layout_xyj, "field 'layoutXyj'");
    target.layoutXyj = finder.castView(view, R.id.layout_xyj, "field 'layoutXyj'");
  }

  /**
   * Drops the references set by bind; after this the dialog's view fields read as null.
   */
  @Override public void unbind(T target) {
    target.duTxtClose = null;
    target.duTxtCancel = null;
    target.duTxtSure = null;
    target.llBtns = null;
    target.duTxtTitle = null;
    target.duEtUpdate = null;
    target.duEtPhone = null;
    target.layoutXyj = null;
  }
}
