/*
 * Copies view references from the activity's layout into the fields of
 * ShenfenYiChangNotifyActivity, and clears them again. ButterKnife.bind(activity) locates this
 * class by its $$ViewBinder name and passes the activity as both target and source. bind and
 * unbind cover the same thirteen fields, so every field that bind fills is nulled by unbind.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter lets subclasses of ShenfenYiChangNotifyActivity reuse this binding for the
 * fields they inherit.
 */
public class ShenfenYiChangNotifyActivity$$ViewBinder<T extends ShenfenYiChangNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView throws an exception that names the quoted field if the id is
   * missing from source. castView then casts the view to the field's declared type, for example
   * RelativeLayout for incBarNotifyRL and Button for knowButton, and reports the same field name
   * if the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view = finder.findRequiredView(source, R.id.incBarNotify_RL, "field 'incBarNotifyRL'");
    target.incBarNotifyRL = finder.castView(view, R.id.incBarNotify_RL, "field 'incBarNotifyRL'");
    view = finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'");
    target.overTimeRemark = finder.castView(view, R.id.over_time_remark, "field 'overTimeRemark'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'");
    target.orderDetailRemark = finder.castView(view, R.id.order_detail_remark, "field 'orderDetailRemark'");
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
    target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
    view = finder.findRequiredView(source, R.id.top_relativeLayout, "field 'topRelativeLayout'");
    target.topRelativeLayout = finder.castView(view, R.id.top_relativeLayout, "field 'topRelativeLayout'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view = finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'");
    target.overTimeHour = finder.castView(view, R.id.over_time_hour, "field 'overTimeHour'");
    view = finder.findRequiredView(source, R.id.know_button, "field 'knowButton'");
    target.knowButton = finder.castView(view, R.id.know_button, "field 'knowButton'");
  }

  /**
   * Drops every reference that bind set, so the views are no longer held through the target once
   * this runs.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.incBarNotifyRL = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.orderDetailRemark = null;
    target.houseInfoLayout = null;
    target.topRelativeLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.overTimeHour = null;
    target.knowButton = null;
  }
}
