/*
 * Looks up the nine views of the invoice or pickup details dialog by resource id and stores each
 * in the matching dialog field. No click handlers are attached here; closing and the remark row
 * get their listeners in the dialog itself. unbind clears each of the nine fields.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FapiaoDialog$$ViewBinder<T extends FapiaoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up with findRequiredView, so a layout lacking any of these ids fails
   * during binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.info_txt_fapiaoName, "field 'infoTxtFapiaoName'");
    target.infoTxtFapiaoName = finder.castView(view, R.id.info_txt_fapiaoName, "field 'infoTxtFapiaoName'");
    view = finder.findRequiredView(source, R.id.info_txt_fapiaoValue, "field 'infoTxtFapiaoValue'");
    target.infoTxtFapiaoValue = finder.castView(view, R.id.info_txt_fapiaoValue, "field 'infoTxtFapiaoValue'");
    view = finder.findRequiredView(source, R.id.info_layout_fpContent, "field 'infoLayoutFpContent'");
    target.infoLayoutFpContent = finder.castView(view, R.id.info_layout_fpContent, "field 'infoLayoutFpContent'");
    // textView6 is bound like the others, though nothing in the dialog shown here reads it.
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.info_img_fpbz, "field 'infoImgFpbz'");
    target.infoImgFpbz = finder.castView(view, R.id.info_img_fpbz, "field 'infoImgFpbz'");
    view = finder.findRequiredView(source, R.id.info_layout_fpbz, "field 'infoLayoutFpbz'");
    target.infoLayoutFpbz = finder.castView(view, R.id.info_layout_fpbz, "field 'infoLayoutFpbz'");
    view = finder.findRequiredView(source, R.id.info_layout_fapiaoContent, "field 'infoLayoutFapiaoContent'");
    target.infoLayoutFapiaoContent = finder.castView(view, R.id.info_layout_fapiaoContent, "field 'infoLayoutFapiaoContent'");
    view = finder.findRequiredView(source, R.id.info_dialogTitle, "field 'infoDialogTitle'");
    target.infoDialogTitle = finder.castView(view, R.id.info_dialogTitle, "field 'infoDialogTitle'");
  }

  /**
   * Nulls each bound field in the same order as bind, dropping the references to the views.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.infoTxtFapiaoName = null;
    target.infoTxtFapiaoValue = null;
    target.infoLayoutFpContent = null;
    target.textView6 = null;
    target.infoImgFpbz = null;
    target.infoLayoutFpbz = null;
    target.infoLayoutFapiaoContent = null;
    target.infoDialogTitle = null;
  }
}
