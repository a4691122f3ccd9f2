/*
 * Connects the fields of a VipPayValidateActivity to the views in its layout and detaches them
 * again. bind looks up each required view by id, casts it to the field's declared type and stores
 * it on the target. The back button, the code-sending button and the confirm view also get a
 * debouncing click listener that forwards to the target's onClick. unbind sets each of the fifteen
 * bound fields back to null, so it belongs after bind, and any read of those fields afterwards
 * yields null.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class VipPayValidateActivity$$ViewBinder<T extends VipPayValidateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; where a listener is needed, it is attached to the raw
    // view returned by findRequiredView.
    View view;
    // findRequiredView throws an exception whose message uses the description string when the
    // source has no view with this id, so every id bound here must exist in the layout the source
    // holds.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that follow too closely after a previous one, and the
    // target's onClick then applies its own isDoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'");
    target.imgPerson = finder.castView(view, R.id.img_person, "field 'imgPerson'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'");
    target.tvZhanghuyue = finder.castView(view, R.id.tv_zhanghuyue, "field 'tvZhanghuyue'");
    view = finder.findRequiredView(source, R.id.btn_dialog_vcode, "field 'btnDialogVcode' and method 'onClick'");
    // castView turns the found view into the field's CountDownTimerButton type and fails if the
    // layout puts a different widget at this id.
    target.btnDialogVcode = finder.castView(view, R.id.btn_dialog_vcode, "field 'btnDialogVcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_send_personNo, "field 'txtSendPersonNo'");
    target.txtSendPersonNo = finder.castView(view, R.id.txt_send_personNo, "field 'txtSendPersonNo'");
    view = finder.findRequiredView(source, R.id.edt_validate_code, "field 'edtValidateCode'");
    target.edtValidateCode = finder.castView(view, R.id.edt_validate_code, "field 'edtValidateCode'");
    view = finder.findRequiredView(source, R.id.txt_ysk, "field 'txtYsk'");
    target.txtYsk = finder.castView(view, R.id.txt_ysk, "field 'txtYsk'");
    view = finder.findRequiredView(source, R.id.txt_ssk, "field 'txtSsk'");
    target.txtSsk = finder.castView(view, R.id.txt_ssk, "field 'txtSsk'");
    view = finder.findRequiredView(source, R.id.layout_orderNo, "field 'layoutOrderNo'");
    target.layoutOrderNo = finder.castView(view, R.id.layout_orderNo, "field 'layoutOrderNo'");
    // The confirm view is a TextView yet still gets a click listener, so its enabled state set by
    // updateConfirmButton decides whether taps reach onClick.
    view = finder.findRequiredView(source, R.id.txt_confirmPay, "field 'txtConfirmPay' and method 'onClick'");
    target.txtConfirmPay = finder.castView(view, R.id.txt_confirmPay, "field 'txtConfirmPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_des, "field 'txtDes'");
    target.txtDes = finder.castView(view, R.id.txt_des, "field 'txtDes'");
  }

  /**
   * Clearing the fields drops the activity's references to the views; the click listeners set in
   * bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgPerson = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCard = null;
    target.tvZhanghuyue = null;
    target.btnDialogVcode = null;
    target.txtSendPersonNo = null;
    target.edtValidateCode = null;
    target.txtYsk = null;
    target.txtSsk = null;
    target.layoutOrderNo = null;
    target.txtConfirmPay = null;
    target.txtDes = null;
  }
}
