/*
 * Attaches the integral payment dialog's close button, title and seven text views to the matching
 * target fields by id. bind finds each one as a required view and casts it to the field's type,
 * and unbind nulls all nine fields again. No click listeners are set here, so the dialog hooks its
 * own close handler.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.app.jdt.R;

public class AlreadyJifengPayInfoDialog$$ViewBinder<T extends AlreadyJifengPayInfoDialog> implements ViewBinder<T> {
  /**
   * Lookups run in field order. The first id absent from the source makes findRequiredView throw
   * with the quoted field name, leaving the later fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.txt_zhifu_typename, "field 'txtZhifuTypename'");
    target.txtZhifuTypename = finder.castView(view, R.id.txt_zhifu_typename, "field 'txtZhifuTypename'");
    view = finder.findRequiredView(source, R.id.tv_paymoney, "field 'tvPaymoney'");
    target.tvPaymoney = finder.castView(view, R.id.tv_paymoney, "field 'tvPaymoney'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'");
    target.tvPaytype = finder.castView(view, R.id.tv_paytype, "field 'tvPaytype'");
    view = finder.findRequiredView(source, R.id.tv_paynumber, "field 'tvPaynumber'");
    target.tvPaynumber = finder.castView(view, R.id.tv_paynumber, "field 'tvPaynumber'");
    view = finder.findRequiredView(source, R.id.tv_payPerson, "field 'tvPayPerson'");
    target.tvPayPerson = finder.castView(view, R.id.tv_payPerson, "field 'tvPayPerson'");
    view = finder.findRequiredView(source, R.id.tv_operate_time, "field 'tvOperateTime'");
    target.tvOperateTime = finder.castView(view, R.id.tv_operate_time, "field 'tvOperateTime'");
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'");
    target.tvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'tvBeizhu'");
  }

  /**
   * fillPayInfo reads these fields, so it must not run after unbind has cleared them.
   */
  @Override public void unbind(T target) {
    target.ivClose = null;
    target.tvTitle = null;
    target.txtZhifuTypename = null;
    target.tvPaymoney = null;
    target.tvPaytype = null;
    target.tvPaynumber = null;
    target.tvPayPerson = null;
    target.tvOperateTime = null;
    target.tvBeizhu = null;
  }
}
