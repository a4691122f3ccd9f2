/*
 * Butter Knife binder for ChangePriceNotifyActivity: bind finds thirteen required views in source
 * and casts each into the target field of the same name, and unbind sets those thirteen fields
 * back to null. No click listeners are attached here; the activity wires its buttons itself once
 * its views are filled.
 */
package com.app.jdt.activity.notify;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChangePriceNotifyActivity$$ViewBinder<T extends ChangePriceNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout given to setContentView must contain all thirteen ids,
   * or binding fails at the first missing one with its quoted description.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleBtnRight = finder.castView(finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
    target.overTimeRemark = finder.castView(finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'"), R.id.over_time_remark, "field 'overTimeRemark'");
    // castView checks only the view type; the activity later casts this image's drawable to an
    // AnimationDrawable, which the layout must supply.
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
    target.tvHouseInfo = finder.castView(finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'"), R.id.tv_house_info, "field 'tvHouseInfo'");
    target.orderDetailRemark = finder.castView(finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'"), R.id.order_detail_remark, "field 'orderDetailRemark'");
    target.houseInfoLayout = finder.castView(finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'"), R.id.house_info_layout, "field 'houseInfoLayout'");
    target.rzrPhoneMessage = finder.castView(finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'"), R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrMessageLayout = finder.castView(finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'"), R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.overTimeHour = finder.castView(finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'"), R.id.over_time_hour, "field 'overTimeHour'");
    target.rzsjTfsjTv = finder.castView(finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'"), R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    // These two buttons get their click handling from the activity's startAlert, not from this
    // binder.
    target.hasKonwButton = finder.castView(finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'"), R.id.has_konw_button, "field 'hasKonwButton'");
    target.changePriceButton = finder.castView(finder.findRequiredView(source, R.id.change_price_button, "field 'changePriceButton'"), R.id.change_price_button, "field 'changePriceButton'");
  }

  /**
   * Nulls each field that bind set, one for one.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.orderDetailRemark = null;
    target.houseInfoLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.overTimeHour = null;
    target.rzsjTfsjTv = null;
    target.hasKonwButton = null;
    target.changePriceButton = null;
  }
}
