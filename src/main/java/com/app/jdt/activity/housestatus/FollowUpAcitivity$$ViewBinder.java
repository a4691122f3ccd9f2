/*
 * Binds the follow-up screen's views into the activity's fields, after the base binder has bound
 * its own, and clears those fields again on unbind. Each field is found by resource id with
 * findRequiredView, then cast by castView to the field's declared type. The quoted field text is
 * only the description used when a lookup fails. bind must run before the activity reads any of
 * these fields.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

public class FollowUpAcitivity$$ViewBinder<T extends FollowUpAcitivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the fields it binds are set before this class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails at once if the layout lacks this id, rather than leaving the field
    // null, so a renamed id shows up when the screen opens.
    view = finder.findRequiredView(source, R.id.clv_ruzhuren, "field 'mClvRuzhuren'");
    // castView returns the view typed to the field, here CustomListView.
    target.mClvRuzhuren = finder.castView(view, R.id.clv_ruzhuren, "field 'mClvRuzhuren'");
    view = finder.findRequiredView(source, R.id.rb_come, "field 'mRbCome'");
    target.mRbCome = finder.castView(view, R.id.rb_come, "field 'mRbCome'");
    view = finder.findRequiredView(source, R.id.rb_nocome, "field 'mRbNocome'");
    target.mRbNocome = finder.castView(view, R.id.rb_nocome, "field 'mRbNocome'");
    view = finder.findRequiredView(source, R.id.rb_nosure, "field 'mRbNosure'");
    target.mRbNosure = finder.castView(view, R.id.rb_nosure, "field 'mRbNosure'");
    view = finder.findRequiredView(source, R.id.rg_result, "field 'mRgResult'");
    target.mRgResult = finder.castView(view, R.id.rg_result, "field 'mRgResult'");
    view = finder.findRequiredView(source, R.id.ll_followed_result, "field 'mLlFollowedResult'");
    target.mLlFollowedResult = finder.castView(view, R.id.ll_followed_result, "field 'mLlFollowedResult'");
    view = finder.findRequiredView(source, R.id.tv_stop_time, "field 'mTvStopTime'");
    target.mTvStopTime = finder.castView(view, R.id.tv_stop_time, "field 'mTvStopTime'");
    view = finder.findRequiredView(source, R.id.ll_stop_time, "field 'mLlStopTime'");
    target.mLlStopTime = finder.castView(view, R.id.ll_stop_time, "field 'mLlStopTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
    target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
    view = finder.findRequiredView(source, R.id.tv_followup_history, "field 'mTvFollowupHistory'");
    target.mTvFollowupHistory = finder.castView(view, R.id.tv_followup_history, "field 'mTvFollowupHistory'");
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom'");
    target.mBtnBottom = finder.castView(view, R.id.btn_bottom, "field 'mBtnBottom'");
    view = finder.findRequiredView(source, R.id.tv_house_infor, "field 'mTvHouseInfor'");
    target.mTvHouseInfor = finder.castView(view, R.id.tv_house_infor, "field 'mTvHouseInfor'");
  }

  @Override public void unbind(T target) {
    // The base fields are released first, then the fields below, which mirrors the order in bind.
    super.unbind(target);

    // Nulling each field drops the activity's references to the view tree, so the fields must not
    // be read after unbind.
    target.mClvRuzhuren = null;
    target.mRbCome = null;
    target.mRbNocome = null;
    target.mRbNosure = null;
    target.mRgResult = null;
    target.mLlFollowedResult = null;
    target.mTvStopTime = null;
    target.mLlStopTime = null;
    target.mTvRemark = null;
    target.mLlRemark = null;
    target.mTvFollowupHistory = null;
    target.mBtnBottom = null;
    target.mTvHouseInfor = null;
  }
}
