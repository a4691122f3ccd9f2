/*
 * Binds the views of TiqianTuifangNotifyActivity's layout to its fields. bind looks up fourteen
 * ids in source through the ButterKnife finder and casts each view into the matching field on
 * target. unbind sets the same fourteen fields back to null.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter lets the binder serve TiqianTuifangNotifyActivity or any subclass, writing
 * straight into its package-visible fields.
 */
public class TiqianTuifangNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.TiqianTuifangNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until it is
    // cast into its field.
    View view;
    // findRequiredView fails if the id is absent from source, so every one of these ids must exist
    // in the layout; the quoted field description is what the failure message names.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    // castView converts the view to the declared type of the field, so changing a field's type in
    // the activity means the layout view for that id must match it.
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
    view = finder.findRequiredView(source, R.id.bohui_button, "field 'bohuiButton'");
    target.bohuiButton = finder.castView(view, R.id.bohui_button, "field 'bohuiButton'");
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
    view = finder.findRequiredView(source, R.id.bohui_layout, "field 'bohuiLayout'");
    target.bohuiLayout = finder.castView(view, R.id.bohui_layout, "field 'bohuiLayout'");
    view = finder.findRequiredView(source, R.id.tiqian_tuifang_button, "field 'tiqianTuifangButton'");
    target.tiqianTuifangButton = finder.castView(view, R.id.tiqian_tuifang_button, "field 'tiqianTuifangButton'");
  }

  /**
   * Clearing all fourteen references lets the views be released with their layout; any field added
   * to bind must also be cleared here.
   */
  @Override
  public void unbind(T target) {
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
    target.bohuiButton = null;
    target.hasKonwButton = null;
    target.bohuiLayout = null;
    target.tiqianTuifangButton = null;
  }
}
