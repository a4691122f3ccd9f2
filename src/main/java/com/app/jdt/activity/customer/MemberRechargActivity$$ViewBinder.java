/*
 * Binds ten views from the member top-up layout onto the matching fields of MemberRechargActivity
 * by resource id, and clears them again on unbind. bind must run, through ButterKnife.bind in the
 * activity's onCreate, before any of those fields is read; unbind returns every field to null so
 * that the views are no longer held through the activity.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MemberRechargActivity$$ViewBinder<T extends com.app.jdt.activity.customer.MemberRechargActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to the declared field type. The quoted field
   * description is only the label used when a lookup or cast fails, so a missing id or a
   * mismatched widget type stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.mem_recharge_money, "field 'memRechargeMoney'");
    target.memRechargeMoney = finder.castView(view, R.id.mem_recharge_money, "field 'memRechargeMoney'");
    view = finder.findRequiredView(source, R.id.consum_reduce_button, "field 'consumReduceButton'");
    target.consumReduceButton = finder.castView(view, R.id.consum_reduce_button, "field 'consumReduceButton'");
    view = finder.findRequiredView(source, R.id.consum_personNum, "field 'consumPersonNum'");
    target.consumPersonNum = finder.castView(view, R.id.consum_personNum, "field 'consumPersonNum'");
    view = finder.findRequiredView(source, R.id.consum_add_button, "field 'consumAddButton'");
    target.consumAddButton = finder.castView(view, R.id.consum_add_button, "field 'consumAddButton'");
    view = finder.findRequiredView(source, R.id.mem_recharge_type, "field 'memRechargeType'");
    target.memRechargeType = finder.castView(view, R.id.mem_recharge_type, "field 'memRechargeType'");
    view = finder.findRequiredView(source, R.id.mem_recharge_num, "field 'memRechargeNum'");
    target.memRechargeNum = finder.castView(view, R.id.mem_recharge_num, "field 'memRechargeNum'");
    view = finder.findRequiredView(source, R.id.buttom_info_text, "field 'buttomInfoText'");
    target.buttomInfoText = finder.castView(view, R.id.buttom_info_text, "field 'buttomInfoText'");
    view = finder.findRequiredView(source, R.id.mem_txt_sure, "field 'memTxtSure'");
    target.memTxtSure = finder.castView(view, R.id.mem_txt_sure, "field 'memTxtSure'");
  }

  /**
   * Nulls the same ten fields that bind assigns; any field added to bind needs a matching line
   * here so that its view is released too.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.memRechargeMoney = null;
    target.consumReduceButton = null;
    target.consumPersonNum = null;
    target.consumAddButton = null;
    target.memRechargeType = null;
    target.memRechargeNum = null;
    target.buttomInfoText = null;
    target.memTxtSure = null;
  }
}
