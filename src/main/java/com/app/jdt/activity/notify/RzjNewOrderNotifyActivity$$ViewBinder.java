/*
 * Copies view references from the activity's layout into the fields of RzjNewOrderNotifyActivity,
 * and clears them again. ButterKnife.bind(activity) finds this class by its $$ViewBinder name and
 * calls bind with the activity as both target and source. unbind nulls the same thirteen fields,
 * after which any code that touches them would throw a NullPointerException.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Typed on T so that subclasses of RzjNewOrderNotifyActivity also get their inherited fields
 * filled by this binding.
 */
public class RzjNewOrderNotifyActivity$$ViewBinder<T extends RzjNewOrderNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds a view by id with findRequiredView, which throws an exception
   * naming the quoted field if the id is not in source. castView then casts the view to the type
   * of the receiving field, for example ImageView for titleBtnRight, and reports the same field
   * name if the types do not match.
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
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
    view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
    view = finder.findRequiredView(source, R.id.order_type_tv, "field 'orderTypeTv'");
    target.orderTypeTv = finder.castView(view, R.id.order_type_tv, "field 'orderTypeTv'");
    view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    view = finder.findRequiredView(source, R.id.order_ly, "field 'orderLy'");
    target.orderLy = finder.castView(view, R.id.order_ly, "field 'orderLy'");
    view = finder.findRequiredView(source, R.id.know_button, "field 'knowButton'");
    target.knowButton = finder.castView(view, R.id.know_button, "field 'knowButton'");
    view = finder.findRequiredView(source, R.id.order_detai_button, "field 'orderDetaiButton'");
    target.orderDetaiButton = finder.castView(view, R.id.order_detai_button, "field 'orderDetaiButton'");
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseinfoLayout'");
    target.houseinfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseinfoLayout'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so the target no longer holds on to
   * the layout's views.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.orderTypeTv = null;
    target.rzsjTfsjTv = null;
    target.orderLy = null;
    target.knowButton = null;
    target.orderDetaiButton = null;
    target.houseinfoLayout = null;
  }
}
