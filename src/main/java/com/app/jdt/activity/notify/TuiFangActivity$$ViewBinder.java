/*
 * Fills the view fields of a TuiFangActivity from its layout and clears them again. In bind,
 * finder.findRequiredView looks up one resource id at a time in source, and castView converts the
 * found view to the field's declared type. The quoted field name is the one reported when a lookup
 * or cast fails. unbind sets the same fields back to null, so the two methods must stay in step
 * whenever a field is added or removed.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type bound limits target to TuiFangActivity or a subclass, whose package-private fields can
 * be written directly from this package.
 */
public class TuiFangActivity$$ViewBinder<T extends TuiFangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks one of these ids makes bind fail at that id
   * instead of leaving a null field for later code to trip on.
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
    view = finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'");
    target.overTimeHour = finder.castView(view, R.id.over_time_hour, "field 'overTimeHour'");
    view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
    view = finder.findRequiredView(source, R.id.chafang_button, "field 'chafangButton'");
    target.chafangButton = finder.castView(view, R.id.chafang_button, "field 'chafangButton'");
    view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseinfoLayout'");
    target.houseinfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseinfoLayout'");
    view = finder.findRequiredView(source, R.id.actNotifyTuifang_remark_IV, "field 'reamrkIV'");
    target.reamrkIV = finder.castView(view, R.id.actNotifyTuifang_remark_IV, "field 'reamrkIV'");
    // reamrkV is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.actNotifyTuifang_remark_V, "field 'reamrkV'");
    target.reamrkV = view;
  }

  /**
   * Nulls all fourteen fields that bind sets, which drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.overTimeRemark = null;
    target.ivImage = null;
    target.tvHouseInfo = null;
    target.rzrPhoneMessage = null;
    target.rzrMessageLayout = null;
    target.overTimeHour = null;
    target.rzsjTfsjTv = null;
    target.hasKonwButton = null;
    target.chafangButton = null;
    target.houseinfoLayout = null;
    target.reamrkIV = null;
    target.reamrkV = null;
  }
}
