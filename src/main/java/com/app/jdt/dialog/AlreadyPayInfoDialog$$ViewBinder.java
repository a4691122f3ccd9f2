/*
 * Connects the views of AlreadyPayInfoDialog's inflated layout to its fields for ButterKnife. bind
 * looks up each of the fifteen ids in the source and assigns the cast view to the matching field,
 * and unbind sets the same fields back to null. bind has to run after the dialog's layout has been
 * set, because every lookup is required.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AlreadyPayInfoDialog$$ViewBinder<T extends AlreadyPayInfoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if its id is absent from the source, and the quoted text names
   * the field in the error. castView then casts to the field's declared type, so a view of another
   * type fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This is scratch storage reused for every lookup; only the typed fields keep the views.
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_paymoney, "field 'tvPaymoney'");
    target.tvPaymoney = finder.castView(view, R.id.tv_paymoney, "field 'tvPaymoney'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'");
    target.tvPaytype = finder.castView(view, R.id.tv_paytype, "field 'tvPaytype'");
    view = finder.findRequiredView(source, R.id.tv_paynumber, "field 'tvPaynumber'");
    target.tvPaynumber = finder.castView(view, R.id.tv_paynumber, "field 'tvPaynumber'");
    view = finder.findRequiredView(source, R.id.tv_operate_time, "field 'tvOperateTime'");
    target.tvOperateTime = finder.castView(view, R.id.tv_operate_time, "field 'tvOperateTime'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.tvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'");
    // The five image slots are bound one by one because the dialog fills and hides them by
    // position, 1 to 5.
    view = finder.findRequiredView(source, R.id.aac_fj_1, "field 'aacFj1'");
    target.aacFj1 = finder.castView(view, R.id.aac_fj_1, "field 'aacFj1'");
    view = finder.findRequiredView(source, R.id.aac_fj_2, "field 'aacFj2'");
    target.aacFj2 = finder.castView(view, R.id.aac_fj_2, "field 'aacFj2'");
    view = finder.findRequiredView(source, R.id.aac_fj_3, "field 'aacFj3'");
    target.aacFj3 = finder.castView(view, R.id.aac_fj_3, "field 'aacFj3'");
    view = finder.findRequiredView(source, R.id.aac_fj_4, "field 'aacFj4'");
    target.aacFj4 = finder.castView(view, R.id.aac_fj_4, "field 'aacFj4'");
    view = finder.findRequiredView(source, R.id.aac_fj_5, "field 'aacFj5'");
    target.aacFj5 = finder.castView(view, R.id.aac_fj_5, "field 'aacFj5'");
    view = finder.findRequiredView(source, R.id.txt_fj, "field 'txtFj'");
    target.txtFj = finder.castView(view, R.id.txt_fj, "field 'txtFj'");
    view = finder.findRequiredView(source, R.id.layout_fj, "field 'layoutFj'");
    target.layoutFj = finder.castView(view, R.id.layout_fj, "field 'layoutFj'");
  }

  /**
   * Clears exactly the fields bound above, which releases the views. Listeners already set on
   * those views stay in place.
   */
  @Override public void unbind(T target) {
    target.ivClose = null;
    target.tvTitle = null;
    target.textView = null;
    target.tvPaymoney = null;
    target.tvPaytype = null;
    target.tvPaynumber = null;
    target.tvOperateTime = null;
    target.tvBeizhu = null;
    target.aacFj1 = null;
    target.aacFj2 = null;
    target.aacFj3 = null;
    target.aacFj4 = null;
    target.aacFj5 = null;
    target.txtFj = null;
    target.layoutFj = null;
  }
}
