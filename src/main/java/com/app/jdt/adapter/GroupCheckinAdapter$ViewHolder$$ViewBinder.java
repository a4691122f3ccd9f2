/*
 * Copies the twelve row views of a group check-in item into a GroupCheckinAdapter.ViewHolder, then
 * clears them again. bind finds each view by id with findRequiredView and casts it to the field's
 * declared type with castView. unbind sets every field to null. Each quoted string names the
 * field, and ButterKnife uses it in the error raised when that view is absent.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupCheckinAdapter$ViewHolder$$ViewBinder<T extends GroupCheckinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and cast in a fixed order; a missing id or a view of the wrong class fails
   * at bind time rather than when the adapter fills the row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
    target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
    view = finder.findRequiredView(source, R.id.tv_hour_room, "field 'tvHourRoom'");
    // tvHourRoom is declared as an ImageView in the holder, so castView requires tv_hour_room to
    // be an image view despite the field name.
    target.tvHourRoom = finder.castView(view, R.id.tv_hour_room, "field 'tvHourRoom'");
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'");
    target.ivSelected = finder.castView(view, R.id.iv_selected, "field 'ivSelected'");
    view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
    target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
    view = finder.findRequiredView(source, R.id.tv_other_charge, "field 'tvOtherCharge'");
    target.tvOtherCharge = finder.castView(view, R.id.tv_other_charge, "field 'tvOtherCharge'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.iv_warn, "field 'ivWarn'");
    target.ivWarn = finder.castView(view, R.id.iv_warn, "field 'ivWarn'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_order_fangxing, "field 'tvOrderFangxing'");
    target.tvOrderFangxing = finder.castView(view, R.id.tv_order_fangxing, "field 'tvOrderFangxing'");
    view = finder.findRequiredView(source, R.id.tv_order_in_room_info, "field 'tvOrderInRoomInfo'");
    target.tvOrderInRoomInfo = finder.castView(view, R.id.tv_order_in_room_info, "field 'tvOrderInRoomInfo'");
  }

  /**
   * Clears each field that bind assigned, releasing the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivRoomState = null;
    target.tvHourRoom = null;
    target.ivSelected = null;
    target.tvOrderBalance = null;
    target.tvOtherCharge = null;
    target.tvOrderNum = null;
    target.tvOrderDetails = null;
    target.rlContent = null;
    target.ivWarn = null;
    target.tvPosition = null;
    target.tvOrderFangxing = null;
    target.tvOrderInRoomInfo = null;
  }
}
