/*
 * Attaches the twelve view fields of the pay-help notice screen to the views of an inflated
 * layout, and detaches them again. bind asks the finder for each id as a required view, so an
 * absent id is reported with the quoted field description. It then casts the view to the field's
 * declared type and stores it on the target. unbind puts the same fields back to null, so bind has
 * to run before the screen touches any of them.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PayHelpNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.PayHelpNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view by id and assigns it. The pairs follow the field order, and
   * no step depends on another.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for the view just found; each lookup overwrites it before the cast.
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
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
    target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view = finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'");
    target.overTimeHour = finder.castView(view, R.id.over_time_hour, "field 'overTimeHour'");
    view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    // The cast target is the field's type, Button here, so a view of another type at this id fails
    // the cast.
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
    view = finder.findRequiredView(source, R.id.pay_order_button, "field 'payOrderButton'");
    target.payOrderButton = finder.castView(view, R.id.pay_order_button, "field 'payOrderButton'");
  }

  /**
   * Clears exactly the fields that bind set, releasing the view references; reading them
   * afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.houseInfoLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.overTimeHour = null;
    target.rzsjTfsjTv = null;
    target.hasKonwButton = null;
    target.payOrderButton = null;
  }
}
