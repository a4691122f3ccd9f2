/*
 * Wires the 32 views of one room cell into a ChildHolder and clears them on unbind.
 * HouseHourStatusAdapter builds four ChildHolders per row, each with a different include container
 * as source, so every lookup here runs inside one cell even though all four cells carry the same
 * ids. The holder's houseChild field is neither set nor cleared here.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HouseHourStatusAdapter$ChildHolder$$ViewBinder<T extends HouseHourStatusAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in this fixed order and each field is assigned right after its view is found; a
   * missing id throws at that line, leaving the fields before it bound and the rest unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView names the field in its error message, for example "field 'lockImage'" when
    // lock_image is absent from the cell.
    view = finder.findRequiredView(source, R.id.lock_image, "field 'lockImage'");
    // castView returns the view as whatever type the target field declares, here ImageView, and
    // fails naming the field if the layout holds another view class at that id.
    target.lockImage = finder.castView(view, R.id.lock_image, "field 'lockImage'");
    view = finder.findRequiredView(source, R.id.fj_lock_price_tv, "field 'fjLockPriceTv'");
    target.fjLockPriceTv = finder.castView(view, R.id.fj_lock_price_tv, "field 'fjLockPriceTv'");
    view = finder.findRequiredView(source, R.id.fj_lock_bluetooth, "field 'fjLockBluetooth'");
    target.fjLockBluetooth = finder.castView(view, R.id.fj_lock_bluetooth, "field 'fjLockBluetooth'");
    view = finder.findRequiredView(source, R.id.fjh_lock_text, "field 'fjhLockText'");
    target.fjhLockText = finder.castView(view, R.id.fjh_lock_text, "field 'fjhLockText'");
    view = finder.findRequiredView(source, R.id.fx_lock_text, "field 'fxLockText'");
    target.fxLockText = finder.castView(view, R.id.fx_lock_text, "field 'fxLockText'");
    view = finder.findRequiredView(source, R.id.lock_layout, "field 'lockLayout'");
    target.lockLayout = finder.castView(view, R.id.lock_layout, "field 'lockLayout'");
    view = finder.findRequiredView(source, R.id.clean_status, "field 'cleanStatus'");
    target.cleanStatus = finder.castView(view, R.id.clean_status, "field 'cleanStatus'");
    view = finder.findRequiredView(source, R.id.fj_rzr_status, "field 'fjRzrStatus'");
    target.fjRzrStatus = finder.castView(view, R.id.fj_rzr_status, "field 'fjRzrStatus'");
    // hourlyLeaveCheckState is the one id written in camel case, unlike the snake-case ids around
    // it.
    view = finder.findRequiredView(source, R.id.hourlyLeaveCheckState, "field 'hourlyLeaveCheckState'");
    target.hourlyLeaveCheckState = finder.castView(view, R.id.hourlyLeaveCheckState, "field 'hourlyLeaveCheckState'");
    view = finder.findRequiredView(source, R.id.leavecheck_layout, "field 'leavecheckLayout'");
    target.leavecheckLayout = finder.castView(view, R.id.leavecheck_layout, "field 'leavecheckLayout'");
    view = finder.findRequiredView(source, R.id.fj_price_tv, "field 'fjPriceTv'");
    target.fjPriceTv = finder.castView(view, R.id.fj_price_tv, "field 'fjPriceTv'");
    view = finder.findRequiredView(source, R.id.price_danwei, "field 'priceDanwei'");
    target.priceDanwei = finder.castView(view, R.id.price_danwei, "field 'priceDanwei'");
    view = finder.findRequiredView(source, R.id.fjh_text, "field 'fjhText'");
    target.fjhText = finder.castView(view, R.id.fjh_text, "field 'fjhText'");
    view = finder.findRequiredView(source, R.id.fj_bluetooth, "field 'fjBluetooth'");
    target.fjBluetooth = finder.castView(view, R.id.fj_bluetooth, "field 'fjBluetooth'");
    view = finder.findRequiredView(source, R.id.check_status, "field 'checkStatus'");
    target.checkStatus = finder.castView(view, R.id.check_status, "field 'checkStatus'");
    view = finder.findRequiredView(source, R.id.fx_text, "field 'fxText'");
    target.fxText = finder.castView(view, R.id.fx_text, "field 'fxText'");
    // hour_order_num is cast to BGABadgeView, so the layout must use that badge class at this id
    // rather than a plain TextView.
    view = finder.findRequiredView(source, R.id.hour_order_num, "field 'hourOrderNum'");
    target.hourOrderNum = finder.castView(view, R.id.hour_order_num, "field 'hourOrderNum'");
    // The target is the app's NumberCircleProgressBar; a stock ProgressBar at this id would fail
    // the cast.
    view = finder.findRequiredView(source, R.id.numbercircleprogress_bar, "field 'numbercircleprogressBar'");
    target.numbercircleprogressBar = finder.castView(view, R.id.numbercircleprogress_bar, "field 'numbercircleprogressBar'");
    view = finder.findRequiredView(source, R.id.hour_add_image, "field 'hourAddImage'");
    target.hourAddImage = finder.castView(view, R.id.hour_add_image, "field 'hourAddImage'");
    view = finder.findRequiredView(source, R.id.zd_qzzz_image, "field 'zdQzzzImage'");
    target.zdQzzzImage = finder.castView(view, R.id.zd_qzzz_image, "field 'zdQzzzImage'");
    view = finder.findRequiredView(source, R.id.zd_yd_image, "field 'zdYdImage'");
    target.zdYdImage = finder.castView(view, R.id.zd_yd_image, "field 'zdYdImage'");
    // hour_layout and chid_layout are RelativeLayout targets; the field keeps the spelling
    // chidLayout.
    view = finder.findRequiredView(source, R.id.hour_layout, "field 'hourLayout'");
    target.hourLayout = finder.castView(view, R.id.hour_layout, "field 'hourLayout'");
    view = finder.findRequiredView(source, R.id.chid_layout, "field 'chidLayout'");
    target.chidLayout = finder.castView(view, R.id.chid_layout, "field 'chidLayout'");
    // item_button_layout and, further down, group_child_layout are both cast to TodayHouseLayout.
    view = finder.findRequiredView(source, R.id.item_button_layout, "field 'itemButtonLayout'");
    target.itemButtonLayout = finder.castView(view, R.id.item_button_layout, "field 'itemButtonLayout'");
    // The id child_main_house_layout feeds the field childFrameLayout, whose declared type is
    // RelativeLayout; renaming either side means changing this pair and the unbind line together.
    view = finder.findRequiredView(source, R.id.child_main_house_layout, "field 'childFrameLayout'");
    target.childFrameLayout = finder.castView(view, R.id.child_main_house_layout, "field 'childFrameLayout'");
    // image_select is the only FrameLayout target; image_select_view and image_gl_select_view
    // below are ImageViews.
    view = finder.findRequiredView(source, R.id.image_select, "field 'imageSelect'");
    target.imageSelect = finder.castView(view, R.id.image_select, "field 'imageSelect'");
    view = finder.findRequiredView(source, R.id.image_select_view, "field 'imageSelectView'");
    target.imageSelectView = finder.castView(view, R.id.image_select_view, "field 'imageSelectView'");
    view = finder.findRequiredView(source, R.id.image_gl_select_view, "field 'imageGlSelectView'");
    target.imageGlSelectView = finder.castView(view, R.id.image_gl_select_view, "field 'imageGlSelectView'");
    view = finder.findRequiredView(source, R.id.group_child_layout, "field 'groupChildLayout'");
    target.groupChildLayout = finder.castView(view, R.id.group_child_layout, "field 'groupChildLayout'");
    // lou_dong_text maps to loudongText, so the id and field spellings differ here as well.
    view = finder.findRequiredView(source, R.id.lou_dong_text, "field 'loudongText'");
    target.loudongText = finder.castView(view, R.id.lou_dong_text, "field 'loudongText'");
    view = finder.findRequiredView(source, R.id.house_size_text, "field 'houseSizeText'");
    target.houseSizeText = finder.castView(view, R.id.house_size_text, "field 'houseSizeText'");
    // lybImage is the second BGABadgeView target, after hourOrderNum.
    view = finder.findRequiredView(source, R.id.lyb_image, "field 'lybImage'");
    target.lybImage = finder.castView(view, R.id.lyb_image, "field 'lybImage'");
  }

  /**
   * Sets to null each of the 32 fields bind assigned, in the same order, so the holder keeps no
   * reference to the cell's views; a field added to bind needs its matching line here.
   */
  @Override public void unbind(T target) {
    target.lockImage = null;
    target.fjLockPriceTv = null;
    target.fjLockBluetooth = null;
    target.fjhLockText = null;
    target.fxLockText = null;
    target.lockLayout = null;
    target.cleanStatus = null;
    target.fjRzrStatus = null;
    target.hourlyLeaveCheckState = null;
    target.leavecheckLayout = null;
    target.fjPriceTv = null;
    target.priceDanwei = null;
    target.fjhText = null;
    target.fjBluetooth = null;
    target.checkStatus = null;
    target.fxText = null;
    target.hourOrderNum = null;
    target.numbercircleprogressBar = null;
    target.hourAddImage = null;
    target.zdQzzzImage = null;
    target.zdYdImage = null;
    target.hourLayout = null;
    target.chidLayout = null;
    target.itemButtonLayout = null;
    target.childFrameLayout = null;
    target.imageSelect = null;
    target.imageSelectView = null;
    target.imageGlSelectView = null;
    target.groupChildLayout = null;
    target.loudongText = null;
    target.houseSizeText = null;
    target.lybImage = null;
  }
}
