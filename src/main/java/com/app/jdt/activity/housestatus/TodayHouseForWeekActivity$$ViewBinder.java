/*
 * Binds the views of a weekly house-status screen to fields of the activity. bind finds each
 * required view by resource id in the source, casts it to the field's type and assigns it straight
 * onto the target, so those sixteen fields must not be private. unbind sets the same sixteen
 * fields back to null. bind has to run before the activity reads any of these fields, and after
 * unbind they are null again.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type bound lets one binder fill the activity or any subclass of it, because each assignment
 * goes straight to a field on target.
 */
public class TodayHouseForWeekActivity$$ViewBinder<T extends com.app.jdt.activity.housestatus.TodayHouseForWeekActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is where the lookup happens, and finder hides whether that is an activity or a view.
   * The description string names the field, so a missing id or a wrong view type fails with an
   * exception that says which field it was.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is used only by the castView call after
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.week_house_title, "field 'weekHouseTitle'");
    target.weekHouseTitle = finder.castView(view, R.id.week_house_title, "field 'weekHouseTitle'");
    view = finder.findRequiredView(source, R.id.left_calender_button, "field 'leftCalenderButton'");
    target.leftCalenderButton = finder.castView(view, R.id.left_calender_button, "field 'leftCalenderButton'");
    view = finder.findRequiredView(source, R.id.right_calender_button, "field 'rightCalenderButton'");
    target.rightCalenderButton = finder.castView(view, R.id.right_calender_button, "field 'rightCalenderButton'");
    // The id and the field name differ here: right_calender_layout fills
    // rightCalenderButtonLayout, and the description names the field, not the id.
    view = finder.findRequiredView(source, R.id.right_calender_layout, "field 'rightCalenderButtonLayout'");
    target.rightCalenderButtonLayout = finder.castView(view, R.id.right_calender_layout, "field 'rightCalenderButtonLayout'");
    view = finder.findRequiredView(source, R.id.prl_list, "field 'prlList'");
    target.prlList = finder.castView(view, R.id.prl_list, "field 'prlList'");
    view = finder.findRequiredView(source, R.id.tv_room_count, "field 'tvRoomCount'");
    target.tvRoomCount = finder.castView(view, R.id.tv_room_count, "field 'tvRoomCount'");
    view = finder.findRequiredView(source, R.id.txt_yfk_total, "field 'txtYfkTotal'");
    target.txtYfkTotal = finder.castView(view, R.id.txt_yfk_total, "field 'txtYfkTotal'");
    view = finder.findRequiredView(source, R.id.txt_yfk_Money, "field 'txtYfkMoney'");
    target.txtYfkMoney = finder.castView(view, R.id.txt_yfk_Money, "field 'txtYfkMoney'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    target.btnConfirmOrder = finder.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.screenkey_layout_button, "field 'screenkeyLayoutButton'");
    target.screenkeyLayoutButton = finder.castView(view, R.id.screenkey_layout_button, "field 'screenkeyLayoutButton'");
    view = finder.findRequiredView(source, R.id.screenkey_button_image, "field 'screenkeyButtonImage'");
    target.screenkeyButtonImage = finder.castView(view, R.id.screenkey_button_image, "field 'screenkeyButtonImage'");
    view = finder.findRequiredView(source, R.id.screenkey_layout, "field 'screenkeyLayout'");
    target.screenkeyLayout = finder.castView(view, R.id.screenkey_layout, "field 'screenkeyLayout'");
    view = finder.findRequiredView(source, R.id.screenkey_text_remark, "field 'screenkeyTextRemark'");
    target.screenkeyTextRemark = finder.castView(view, R.id.screenkey_text_remark, "field 'screenkeyTextRemark'");
    view = finder.findRequiredView(source, R.id.screen_close_button, "field 'screenCloseButton'");
    target.screenCloseButton = finder.castView(view, R.id.screen_close_button, "field 'screenCloseButton'");
  }

  /**
   * Clears every field that bind filled, so the activity no longer holds these views, and any
   * later read of them gets null.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.weekHouseTitle = null;
    target.leftCalenderButton = null;
    target.rightCalenderButton = null;
    target.rightCalenderButtonLayout = null;
    target.prlList = null;
    target.tvRoomCount = null;
    target.txtYfkTotal = null;
    target.txtYfkMoney = null;
    target.btnConfirmOrder = null;
    target.layoutBottom = null;
    target.screenkeyLayoutButton = null;
    target.screenkeyButtonImage = null;
    target.screenkeyLayout = null;
    target.screenkeyTextRemark = null;
    target.screenCloseButton = null;
  }
}
