/*
 * Connects PayConfirmNotifyActivity's view fields to the views in its layout and releases them
 * again. bind looks up each of sixteen ids in source and casts the found view to the field's type,
 * and unbind sets the same sixteen fields to null. ButterKnife.bind(this) in the activity's
 * onCreate reaches this bind, so every field is set before the activity's startAlert touches them.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PayConfirmNotifyActivity$$ViewBinder<T extends PayConfirmNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * at that id instead of leaving a field null; the quoted text names the field in that failure.
   * castView fits the view to the field's declared type, such as TextView for titleTvTitle or
   * Button for confitmPayButton.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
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
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view = finder.findRequiredView(source, R.id.yfk_txt, "field 'yfkTxt'");
    target.yfkTxt = finder.castView(view, R.id.yfk_txt, "field 'yfkTxt'");
    view = finder.findRequiredView(source, R.id.sfk_text, "field 'sfkText'");
    target.sfkText = finder.castView(view, R.id.sfk_text, "field 'sfkText'");
    view = finder.findRequiredView(source, R.id.pay_type_text, "field 'payTypeText'");
    target.payTypeText = finder.castView(view, R.id.pay_type_text, "field 'payTypeText'");
    view = finder.findRequiredView(source, R.id.pay_no_text, "field 'payNoText'");
    target.payNoText = finder.castView(view, R.id.pay_no_text, "field 'payNoText'");
    view = finder.findRequiredView(source, R.id.fj_button, "field 'fjButton'");
    target.fjButton = finder.castView(view, R.id.fj_button, "field 'fjButton'");
    view = finder.findRequiredView(source, R.id.confitm_pay_button, "field 'confitmPayButton'");
    target.confitmPayButton = finder.castView(view, R.id.confitm_pay_button, "field 'confitmPayButton'");
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
  }

  /**
   * Clears the same sixteen fields that bind set, in the same order, so the activity keeps no view
   * references after unbinding; a field added to bind needs a matching line here.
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
    target.yfkTxt = null;
    target.sfkText = null;
    target.payTypeText = null;
    target.payNoText = null;
    target.fjButton = null;
    target.confitmPayButton = null;
    target.hasKonwButton = null;
  }
}
