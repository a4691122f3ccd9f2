/*
 * Finds each view of one log row inside the inflated item view and stores it in the row's holder,
 * then clears those ten references on unbind. The holder constructor triggers bind, and the
 * adapter later toggles the three table rows and fills the text views and the note icon.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class EditMemLogActivity$MemberLogAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.activity.customer.EditMemLogActivity.MemberLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated row view; each lookup is required, so a layout missing any of these ids
   * makes ButterKnife fail with the quoted field name instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.log_num, "field 'logNum'");
    target.logNum = finder.castView(view, R.id.log_num, "field 'logNum'");
    view = finder.findRequiredView(source, R.id.log_operator_name_time, "field 'logOperatorNameTime'");
    target.logOperatorNameTime = finder.castView(view, R.id.log_operator_name_time, "field 'logOperatorNameTime'");
    view = finder.findRequiredView(source, R.id.operator_content, "field 'operatorContent'");
    target.operatorContent = finder.castView(view, R.id.operator_content, "field 'operatorContent'");
    view = finder.findRequiredView(source, R.id.log_memFee, "field 'logMemFee'");
    target.logMemFee = finder.castView(view, R.id.log_memFee, "field 'logMemFee'");
    view = finder.findRequiredView(source, R.id.log_memrecharge, "field 'logMemrecharge'");
    target.logMemrecharge = finder.castView(view, R.id.log_memrecharge, "field 'logMemrecharge'");
    view = finder.findRequiredView(source, R.id.log_salesmanName, "field 'logSalesmanName'");
    target.logSalesmanName = finder.castView(view, R.id.log_salesmanName, "field 'logSalesmanName'");
    view = finder.findRequiredView(source, R.id.log_beizhu_image, "field 'logBeizhuImage'");
    target.logBeizhuImage = finder.castView(view, R.id.log_beizhu_image, "field 'logBeizhuImage'");
    // The three table rows are bound as containers, so a whole label-and-value line can be hidden
    // apart from the text view inside it.
    view = finder.findRequiredView(source, R.id.log_memfee_tablerow, "field 'logMemfeeTablerow'");
    target.logMemfeeTablerow = finder.castView(view, R.id.log_memfee_tablerow, "field 'logMemfeeTablerow'");
    view = finder.findRequiredView(source, R.id.recharge_tablerow, "field 'rechargeTablerow'");
    target.rechargeTablerow = finder.castView(view, R.id.recharge_tablerow, "field 'rechargeTablerow'");
    view = finder.findRequiredView(source, R.id.salesmanName_tabrow, "field 'salesmanNameTabrow'");
    target.salesmanNameTabrow = finder.castView(view, R.id.salesmanName_tabrow, "field 'salesmanNameTabrow'");
  }

  /**
   * Clears all ten references that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.logNum = null;
    target.logOperatorNameTime = null;
    target.operatorContent = null;
    target.logMemFee = null;
    target.logMemrecharge = null;
    target.logSalesmanName = null;
    target.logBeizhuImage = null;
    target.logMemfeeTablerow = null;
    target.rechargeTablerow = null;
    target.salesmanNameTabrow = null;
  }
}
