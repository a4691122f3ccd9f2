/*
 * Finds the fifteen views of an owner-room row by id, casts each into the matching ViewHolder
 * field, and sends taps on the main layout to the holder's onClick. unbind drops the field
 * references. A missing id or a wrong view type fails with an error naming the field, so the row
 * layout must hold all of these ids.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerRoomAdapter$ViewHolder$$ViewBinder<T extends OwnerRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.c_room_contract, "field 'cRoomContract'");
    target.cRoomContract = finder.castView(view, R.id.c_room_contract, "field 'cRoomContract'");
    view = finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'");
    target.orderGrade = finder.castView(view, R.id.order_grade, "field 'orderGrade'");
    view = finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'");
    target.orderTs = finder.castView(view, R.id.order_ts, "field 'orderTs'");
    view = finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'");
    target.orderAvatar = finder.castView(view, R.id.order_avatar, "field 'orderAvatar'");
    view = finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'");
    target.ivCleanStatus = finder.castView(view, R.id.iv_clean_status, "field 'ivCleanStatus'");
    view = finder.findRequiredView(source, R.id.c_room_type, "field 'cRoomType'");
    target.cRoomType = finder.castView(view, R.id.c_room_type, "field 'cRoomType'");
    view = finder.findRequiredView(source, R.id.c_bluetooth_lock_image, "field 'cBluetoothLockImage'");
    target.cBluetoothLockImage = finder.castView(view, R.id.c_bluetooth_lock_image, "field 'cBluetoothLockImage'");
    view = finder.findRequiredView(source, R.id.c_roomNum, "field 'cRoomNum'");
    target.cRoomNum = finder.castView(view, R.id.c_roomNum, "field 'cRoomNum'");
    view = finder.findRequiredView(source, R.id.c_breakfast, "field 'cBreakfast'");
    target.cBreakfast = finder.castView(view, R.id.c_breakfast, "field 'cBreakfast'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.tv_room_contract_type, "field 'tvRoomContractType'");
    target.tvRoomContractType = finder.castView(view, R.id.tv_room_contract_type, "field 'tvRoomContractType'");
    view = finder.findRequiredView(source, R.id.c_salary, "field 'cSalary'");
    target.cSalary = finder.castView(view, R.id.c_salary, "field 'cSalary'");
    view = finder.findRequiredView(source, R.id.ll_contract_type, "field 'llContractType'");
    target.llContractType = finder.castView(view, R.id.ll_contract_type, "field 'llContractType'");
    view = finder.findRequiredView(source, R.id.layout_image_select, "field 'layoutImageSelect'");
    target.layoutImageSelect = finder.castView(view, R.id.layout_image_select, "field 'layoutImageSelect'");
    // The description names both the field and the click method, because a missing
    // chid_main_layout breaks both.
    view = finder.findRequiredView(source, R.id.chid_main_layout, "field 'chidMainLayout' and method 'onClick'");
    target.chidMainLayout = finder.castView(view, R.id.chid_main_layout, "field 'chidMainLayout'");
    // ButterKnife's DebouncingOnClickListener suppresses a burst of repeated taps, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // target is final so the listener can capture it; the call passes no arguments, so the
        // holder works out what to open from its own state.
        target.onClick();
      }
    });
  }

  /**
   * Clears only the fifteen fields; the click listener attached in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.cRoomContract = null;
    target.orderGrade = null;
    target.orderTs = null;
    target.orderAvatar = null;
    target.ivCleanStatus = null;
    target.cRoomType = null;
    target.cBluetoothLockImage = null;
    target.cRoomNum = null;
    target.cBreakfast = null;
    target.contentLayout = null;
    target.tvRoomContractType = null;
    target.cSalary = null;
    target.llContractType = null;
    target.layoutImageSelect = null;
    target.chidMainLayout = null;
  }
}
