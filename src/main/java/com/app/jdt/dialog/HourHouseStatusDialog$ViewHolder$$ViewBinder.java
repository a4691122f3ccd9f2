/*
 * Fills the 27 view fields of HourHouseStatusDialog.ViewHolder from a source view and clears them
 * again. bind looks up each resource id, which fails when the view is absent, and casts the view
 * to the field's declared type. Because the cast follows the field type, the layout must use a
 * compatible widget class at each id; for example, numbercircleprogress_line_bar must be a
 * NumberProgressBar. unbind nulls exactly the same 27 fields. The two methods, the holder's fields
 * and the layout ids must be kept in step when any of them changes.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HourHouseStatusDialog$ViewHolder$$ViewBinder<T extends HourHouseStatusDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the view passed to the ViewHolder constructor, which is the dialog's content
   * view. Lookups run in order and stop at the first missing id, leaving the fields assigned
   * before it set and the rest null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The dialog attaches its cancel handler to this view right after binding, so it must be
    // present and clickable.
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
    // The field name llItme follows the id ll_itme as spelled. The dialog clears this view's
    // background right after binding.
    view = finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'");
    target.llItme = finder.castView(view, R.id.ll_itme, "field 'llItme'");
    view = finder.findRequiredView(source, R.id.room_info_layout, "field 'roomInfoLayout'");
    target.roomInfoLayout = finder.castView(view, R.id.room_info_layout, "field 'roomInfoLayout'");
    // Cast to the custom NumberProgressBar type, not a plain View, so the layout must declare that
    // class at this id.
    view = finder.findRequiredView(source, R.id.numbercircleprogress_line_bar, "field 'numbercircleprogressLineBar'");
    target.numbercircleprogressLineBar = finder.castView(view, R.id.numbercircleprogress_line_bar, "field 'numbercircleprogressLineBar'");
    view = finder.findRequiredView(source, R.id.hour_message, "field 'hourMessage'");
    target.hourMessage = finder.castView(view, R.id.hour_message, "field 'hourMessage'");
    view = finder.findRequiredView(source, R.id.hour_add_image, "field 'hourAddImage'");
    target.hourAddImage = finder.castView(view, R.id.hour_add_image, "field 'hourAddImage'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.progress_layout, "field 'progressLayout'");
    view = finder.findRequiredView(source, R.id.rzr_message, "field 'rzrMessage'");
    target.rzrMessage = finder.castView(view, R.id.rzr_message, "field 'rzrMessage'");
    view = finder.findRequiredView(source, R.id.price_name, "field 'priceName'");
    target.priceName = finder.castView(view, R.id.price_name, "field 'priceName'");
    view = finder.findRequiredView(source, R.id.price_yk, "field 'priceYk'");
    target.priceYk = finder.castView(view, R.id.price_yk, "field 'priceYk'");
    view = finder.findRequiredView(source, R.id.order_price_layout, "field 'orderPriceLayout'");
    target.orderPriceLayout = finder.castView(view, R.id.order_price_layout, "field 'orderPriceLayout'");
    // Two RecyclerViews with near-identical names: buttons_recycler receives the tab adapter and a
    // divider decoration, while button_recyclrtView below receives the bottom adapter. The ids are
    // spelled as in the layout, so renaming one means changing the layout, the holder field and
    // both methods here.
    view = finder.findRequiredView(source, R.id.buttons_recycler, "field 'buttonsRecycler'");
    target.buttonsRecycler = finder.castView(view, R.id.buttons_recycler, "field 'buttonsRecycler'");
    view = finder.findRequiredView(source, R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    target.buttonRecyclrtView = finder.castView(view, R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    // The dialog sets this layout INVISIBLE as soon as binding finishes.
    view = finder.findRequiredView(source, R.id.main_house_layout, "field 'mainHouseLayout'");
    target.mainHouseLayout = finder.castView(view, R.id.main_house_layout, "field 'mainHouseLayout'");
    view = finder.findRequiredView(source, R.id.main_dialog_layout, "field 'mainDialogLayout'");
    target.mainDialogLayout = finder.castView(view, R.id.main_dialog_layout, "field 'mainDialogLayout'");
    view = finder.findRequiredView(source, R.id.rz_tf_Time, "field 'rzTfTime'");
    target.rzTfTime = finder.castView(view, R.id.rz_tf_Time, "field 'rzTfTime'");
    // The description uses the field name left_lyb_image exactly as declared, underscores
    // included, so error messages match the holder field.
    view = finder.findRequiredView(source, R.id.left_lyb_image, "field 'left_lyb_image'");
    target.left_lyb_image = finder.castView(view, R.id.left_lyb_image, "field 'left_lyb_image'");
    view = finder.findRequiredView(source, R.id.house_log_img, "field 'houseLogImg'");
    target.houseLogImg = finder.castView(view, R.id.house_log_img, "field 'houseLogImg'");
  }

  /**
   * Clears the same 27 fields that bind sets. Any later access through the holder after this sees
   * null views.
   */
  @Override public void unbind(T target) {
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
    target.numbercircleprogressLineBar = null;
    target.hourMessage = null;
    target.hourAddImage = null;
    target.progressLayout = null;
    target.rzrMessage = null;
    target.priceName = null;
    target.priceYk = null;
    target.orderPriceLayout = null;
    target.buttonsRecycler = null;
    target.buttonRecyclrtView = null;
    target.mainHouseLayout = null;
    target.mainDialogLayout = null;
    target.rzTfTime = null;
    target.left_lyb_image = null;
    target.houseLogImg = null;
  }
}
