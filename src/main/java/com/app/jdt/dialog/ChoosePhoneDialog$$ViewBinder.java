/*
 * Copies the views of ChoosePhoneDialog's layout into its sixteen fields when ButterKnife binds
 * the dialog, and clears them again on unbind. Each view is found by id in the source. Typed
 * fields are cast to their declared widget type, while plain View fields take the found view as it
 * is.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChoosePhoneDialog$$ViewBinder<T extends ChoosePhoneDialog>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id throws at the first failure and leaves the fields
   * after it unset. The quoted text only names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtclose, "field 'txtclose'");
    // castView casts to the field's type, so a txtclose view that is not an ImageView fails at
    // bind time rather than at first use.
    target.txtclose = finder.castView(view, R.id.txtclose, "field 'txtclose'");
    view = finder.findRequiredView(source, R.id.layout_x, "field 'layoutX'");
    target.layoutX = finder.castView(view, R.id.layout_x, "field 'layoutX'");
    view = finder.findRequiredView(source, R.id.view01, "field 'view01'");
    // view01 is declared as View, so no cast is needed; the same holds for viewWifi, view03 and
    // viewLine.
    target.view01 = view;
    view = finder.findRequiredView(source, R.id.txt_cn_phone, "field 'txtCnPhone'");
    target.txtCnPhone = finder.castView(view, R.id.txt_cn_phone, "field 'txtCnPhone'");
    view = finder.findRequiredView(source, R.id.chb_cn_phone, "field 'chbCnPhone'");
    target.chbCnPhone = finder.castView(view, R.id.chb_cn_phone, "field 'chbCnPhone'");
    view = finder.findRequiredView(source, R.id.layout_cn_phone, "field 'layoutCnPhone'");
    target.layoutCnPhone = finder.castView(view, R.id.layout_cn_phone, "field 'layoutCnPhone'");
    view = finder.findRequiredView(source, R.id.view_wifi, "field 'viewWifi'");
    target.viewWifi = view;
    view = finder.findRequiredView(source, R.id.txt_abordPhone, "field 'txtAbordPhone'");
    target.txtAbordPhone = finder.castView(view, R.id.txt_abordPhone, "field 'txtAbordPhone'");
    view = finder.findRequiredView(source, R.id.chb_abord_phone, "field 'chbAbordPhone'");
    target.chbAbordPhone = finder.castView(view, R.id.chb_abord_phone, "field 'chbAbordPhone'");
    view = finder.findRequiredView(source, R.id.layout_aboardPhone, "field 'layoutAboardPhone'");
    target.layoutAboardPhone = finder.castView(view, R.id.layout_aboardPhone, "field 'layoutAboardPhone'");
    view = finder.findRequiredView(source, R.id.view03, "field 'view03'");
    target.view03 = view;
    view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel'");
    target.txtCancel = finder.castView(view, R.id.txt_cancel, "field 'txtCancel'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm'");
    target.txtConfirm = finder.castView(view, R.id.txt_confirm, "field 'txtConfirm'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.layout_bottom_sure, "field 'layoutBottomSure'");
    target.layoutBottomSure = finder.castView(view, R.id.layout_bottom_sure, "field 'layoutBottomSure'");
  }

  /**
   * Nulls every bound field so the dialog no longer holds its views; touching any of them
   * afterwards throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.txtclose = null;
    target.layoutX = null;
    target.view01 = null;
    target.txtCnPhone = null;
    target.chbCnPhone = null;
    target.layoutCnPhone = null;
    target.viewWifi = null;
    target.txtAbordPhone = null;
    target.chbAbordPhone = null;
    target.layoutAboardPhone = null;
    target.view03 = null;
    target.txtCancel = null;
    target.viewLine = null;
    target.txtConfirm = null;
    target.layoutBottom = null;
    target.layoutBottomSure = null;
  }
}
