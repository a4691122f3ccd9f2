/*
 * Wires the twelve views of the refund-failure alert into the activity's fields and clears them
 * again. bind takes each ID in turn, finds the view in source through the Finder, casts it to the
 * field's declared type and stores it on target. unbind sets the same fields back to null, so the
 * activity must not read them after that call.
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
 * Generic over T, so the same binder also fills subclasses of the activity. It writes the
 * package-private fields directly, which only works because it sits in the same package.
 */
public class TuikuanFailedNotifyActivity$$ViewBinder<T extends TuikuanFailedNotifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with the quoted field description when an ID
   * is absent from source, so a layout lacking any of these IDs stops binding at that view. The
   * description strings only feed those error messages.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.money_tk_text, "field 'moneyTkText'");
    target.moneyTkText = finder.castView(view, R.id.money_tk_text, "field 'moneyTkText'");
    view = finder.findRequiredView(source, R.id.money_txt_remark, "field 'moneyTxtRemark'");
    target.moneyTxtRemark = finder.castView(view, R.id.money_txt_remark, "field 'moneyTxtRemark'");
    view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
    target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
    view = finder.findRequiredView(source, R.id.add_money_button, "field 'addMoneyButton'");
    target.addMoneyButton = finder.castView(view, R.id.add_money_button, "field 'addMoneyButton'");
  }

  /**
   * Clears each field that bind set, so the activity keeps no view references after unbinding.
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
    target.moneyTkText = null;
    target.moneyTxtRemark = null;
    target.hasKonwButton = null;
    target.addMoneyButton = null;
  }
}
