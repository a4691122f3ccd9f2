/*
 * Fills the public view fields of FullHouseStatusDialog.ViewHolder from a content view. Each of
 * the 25 fields follows the same two steps: findRequiredView locates the id in source, and
 * castView converts the result to the field's declared type. Both steps report the quoted field
 * name on failure. unbind sets all 25 fields back to null, so a holder used after unbinding gives
 * null views. The dialog depends on closeButton, llItme, mainHouseLayout and buttonRecyclrtView
 * being present.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * ViewHolder.ViewHolder(View) invokes this binder through ButterKnife.bind(this, contentView),
 * with the dialog's content view as source.
 */
public class FullHouseStatusDialog$ViewHolder$$ViewBinder<T extends FullHouseStatusDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The dialog attaches a listener to this view that cancels the dialog.
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.tv_fangxing, "field 'tvFangxing'");
    target.tvFangxing = finder.castView(view, R.id.tv_fangxing, "field 'tvFangxing'");
    view = finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'");
    target.orderAvatar = finder.castView(view, R.id.order_avatar, "field 'orderAvatar'");
    view = finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'");
    target.orderGrade = finder.castView(view, R.id.order_grade, "field 'orderGrade'");
    view = finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'");
    target.orderTs = finder.castView(view, R.id.order_ts, "field 'orderTs'");
    view = finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'");
    target.ivCleanStatus = finder.castView(view, R.id.iv_clean_status, "field 'ivCleanStatus'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
    target.ivBluetoothLock = finder.castView(view, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
    view = finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'");
    target.tvZaocan = finder.castView(view, R.id.tv_zaocan, "field 'tvZaocan'");
    view = finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'");
    target.fjssLayout = finder.castView(view, R.id.fjss_layout, "field 'fjssLayout'");
    // The dialog clears this layout's background right after binding.
    view = finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'");
    target.llItme = finder.castView(view, R.id.ll_itme, "field 'llItme'");
    view = finder.findRequiredView(source, R.id.room_info_layout, "field 'roomInfoLayout'");
    target.roomInfoLayout = finder.castView(view, R.id.room_info_layout, "field 'roomInfoLayout'");
    view = finder.findRequiredView(source, R.id.order_ruzhu_tf, "field 'orderRuzhuTf'");
    target.orderRuzhuTf = finder.castView(view, R.id.order_ruzhu_tf, "field 'orderRuzhuTf'");
    view = finder.findRequiredView(source, R.id.rzr_message, "field 'rzrMessage'");
    target.rzrMessage = finder.castView(view, R.id.rzr_message, "field 'rzrMessage'");
    view = finder.findRequiredView(source, R.id.price_name, "field 'priceName'");
    target.priceName = finder.castView(view, R.id.price_name, "field 'priceName'");
    view = finder.findRequiredView(source, R.id.price_yk, "field 'priceYk'");
    target.priceYk = finder.castView(view, R.id.price_yk, "field 'priceYk'");
    view = finder.findRequiredView(source, R.id.order_price_layout, "field 'orderPriceLayout'");
    target.orderPriceLayout = finder.castView(view, R.id.order_price_layout, "field 'orderPriceLayout'");
    // The two radio buttons and their group are bound here. Nothing in this dialog attaches a
    // listener to them.
    view = finder.findRequiredView(source, R.id.tab_01, "field 'tab01'");
    target.tab01 = finder.castView(view, R.id.tab_01, "field 'tab01'");
    view = finder.findRequiredView(source, R.id.tab_02, "field 'tab02'");
    target.tab02 = finder.castView(view, R.id.tab_02, "field 'tab02'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
    target.tabGroup = finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    // The dialog gives this view a horizontal LinearLayoutManager and a ButtomRecyAdapter.
    view = finder.findRequiredView(source, R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    target.buttonRecyclrtView = finder.castView(view, R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    // The dialog sets this layout INVISIBLE straight after binding.
    view = finder.findRequiredView(source, R.id.main_house_layout, "field 'mainHouseLayout'");
    target.mainHouseLayout = finder.castView(view, R.id.main_house_layout, "field 'mainHouseLayout'");
    view = finder.findRequiredView(source, R.id.main_dialog_layout, "field 'mainDialogLayout'");
    target.mainDialogLayout = finder.castView(view, R.id.main_dialog_layout, "field 'mainDialogLayout'");
    // The field name is written with underscores exactly as the ViewHolder declares it, so the
    // assignment has to match that spelling.
    view = finder.findRequiredView(source, R.id.left_lyb_image, "field 'left_lyb_image'");
    target.left_lyb_image = finder.castView(view, R.id.left_lyb_image, "field 'left_lyb_image'");
    view = finder.findRequiredView(source, R.id.house_order_log, "field 'houseOrderLog'");
    target.houseOrderLog = finder.castView(view, R.id.house_order_log, "field 'houseOrderLog'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set by bind, in the same order, so no view reference outlives the
    // binding.
    target.closeButton = null;
    target.tvFangxing = null;
    target.orderAvatar = null;
    target.orderGrade = null;
    target.orderTs = null;
    target.ivCleanStatus = null;
    target.tvRoomInfo = null;
    target.ivBluetoothLock = null;
    target.tvZaocan = null;
    target.fjssLayout = null;
    target.llItme = null;
    target.roomInfoLayout = null;
    target.orderRuzhuTf = null;
    target.rzrMessage = null;
    target.priceName = null;
    target.priceYk = null;
    target.orderPriceLayout = null;
    target.tab01 = null;
    target.tab02 = null;
    target.tabGroup = null;
    target.buttonRecyclrtView = null;
    target.mainHouseLayout = null;
    target.mainDialogLayout = null;
    target.left_lyb_image = null;
    target.houseOrderLog = null;
  }
}
