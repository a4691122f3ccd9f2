/*
 * Binds the eleven views of a HomeHotelListAdapter row into the ViewHolder fields and clears them
 * again. ButterKnife reaches this class by name when the holder's constructor calls
 * ButterKnife.bind. Every id must exist in item_home_hotel_list, and each view must have the type
 * of its field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class HomeHotelListAdapter$ViewHolder$$ViewBinder<T extends HomeHotelListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the quoted field name in the message when the id is missing or the
   * view's type differs from the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'");
    target.orderAvatar = finder.castView(view, R.id.order_avatar, "field 'orderAvatar'");
    view = finder.findRequiredView(source, R.id.tv_chain_state, "field 'tvChainState'");
    target.tvChainState = finder.castView(view, R.id.tv_chain_state, "field 'tvChainState'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'");
    target.tvZaocan = finder.castView(view, R.id.tv_zaocan, "field 'tvZaocan'");
    view = finder.findRequiredView(source, R.id.tv_house_num, "field 'tvHouseNum'");
    target.tvHouseNum = finder.castView(view, R.id.tv_house_num, "field 'tvHouseNum'");
    view = finder.findRequiredView(source, R.id.btn_switch_hotel, "field 'btnSwitchHotel'");
    // castView checks the type here against the field's Button type, so changing this widget in
    // the layout also means changing the field.
    target.btnSwitchHotel = finder.castView(view, R.id.btn_switch_hotel, "field 'btnSwitchHotel'");
    view = finder.findRequiredView(source, R.id.ll_current_hotel, "field 'llCurrentHotel'");
    target.llCurrentHotel = finder.castView(view, R.id.ll_current_hotel, "field 'llCurrentHotel'");
    view = finder.findRequiredView(source, R.id.iv_dljd, "field 'ivDljd'");
    target.ivDljd = finder.castView(view, R.id.iv_dljd, "field 'ivDljd'");
    // The swipe container is also reached through getSwipeLayoutResourceId, so both have to use the same
    // id.
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
  }

  /**
   * Nulls the same eleven fields that bind set, so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderDetails = null;
    target.orderAvatar = null;
    target.tvChainState = null;
    target.tvRoomInfo = null;
    target.txtDate = null;
    target.tvZaocan = null;
    target.tvHouseNum = null;
    target.btnSwitchHotel = null;
    target.llCurrentHotel = null;
    target.ivDljd = null;
    target.slLayout = null;
  }
}
