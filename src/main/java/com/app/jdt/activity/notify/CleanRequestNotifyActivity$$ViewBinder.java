/*
 * Connects each view field of CleanRequestNotifyActivity to its view in the inflated layout, and
 * later disconnects them. bind looks up eleven ids in source, fails if any is missing, and casts
 * each view to its field's declared type. unbind nulls the same eleven fields. The activity's
 * startAlert and click listener read these fields, so bind must come before them.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * T is bounded to the activity so this same-package binder can write the activity's
 * package-private view fields directly.
 */
public class CleanRequestNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.CleanRequestNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted field name appears
    // in that error.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    // castView converts the view to the field's declared type; a layout element of another type
    // raises an error naming the field.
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
    view = finder.findRequiredView(source, R.id.money_tk_text, "field 'moneyTkText'");
    target.moneyTkText = finder.castView(view, R.id.money_tk_text, "field 'moneyTkText'");
    // clean_time is bound to the field cleanTime, which startAlert fills with the cleaning time
    // text.
    view = finder.findRequiredView(source, R.id.clean_time, "field 'cleanTime'");
    target.cleanTime = finder.castView(view, R.id.clean_time, "field 'cleanTime'");
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the views; reading a field after unbind yields null.
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.houseInfoLayout = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.moneyTkText = null;
    target.cleanTime = null;
    target.hasKonwButton = null;
  }
}
