/*
 * Copies the views of one confirm-room list row into a ConfirmRoomAdapter.ViewHolder and clears
 * them again. ButterKnife calls bind with a Finder and the row's root view as source. Each pair of
 * lines looks up one id and stores the view in the holder field named in its message. A layout
 * that lacks any of these ids, or holds one of a different class, stops binding with an error
 * naming that field. unbind sets each of those fields back to null, so it is meant to follow bind
 * on the same holder.
 */
package com.app.jdt.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ConfirmRoomAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.ConfirmRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView and is overwritten by the next pair.
    View view;
    // findRequiredView throws when the id is absent from source. The third argument is only the
    // text put into that error, which is why it names the holder field rather than the id.
    view = finder.findRequiredView(source, R.id.iv_order_state, "field 'ivOrderState'");
    // castView returns the found view typed as the target field, so a view whose class differs
    // from the field's declared type fails here instead of at its first use in the adapter.
    target.ivOrderState = finder.castView(view, R.id.iv_order_state, "field 'ivOrderState'");
    view = finder.findRequiredView(source, R.id.iv_room_pic, "field 'ivRoomPic'");
    target.ivRoomPic = finder.castView(view, R.id.iv_room_pic, "field 'ivRoomPic'");
    view = finder.findRequiredView(source, R.id.tv_room_score, "field 'tvRoomScore'");
    target.tvRoomScore = finder.castView(view, R.id.tv_room_score, "field 'tvRoomScore'");
    view = finder.findRequiredView(source, R.id.iv_room_tese, "field 'ivRoomTese'");
    target.ivRoomTese = finder.castView(view, R.id.iv_room_tese, "field 'ivRoomTese'");
    view = finder.findRequiredView(source, R.id.iv_zdf_icon, "field 'ivZdfIcon'");
    target.ivZdfIcon = finder.castView(view, R.id.iv_zdf_icon, "field 'ivZdfIcon'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_room_address, "field 'tvRoomAddress'");
    target.tvRoomAddress = finder.castView(view, R.id.tv_room_address, "field 'tvRoomAddress'");
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = finder.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth'");
    target.ivBluetooth = finder.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'");
    view = finder.findRequiredView(source, R.id.tv_room_date, "field 'tvRoomDate'");
    target.tvRoomDate = finder.castView(view, R.id.tv_room_date, "field 'tvRoomDate'");
    view = finder.findRequiredView(source, R.id.tv_room_days, "field 'tvRoomDays'");
    target.tvRoomDays = finder.castView(view, R.id.tv_room_days, "field 'tvRoomDays'");
    view = finder.findRequiredView(source, R.id.tv_breakfast, "field 'tvBreakfast'");
    target.tvBreakfast = finder.castView(view, R.id.tv_breakfast, "field 'tvBreakfast'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.tv_yuanfangjia, "field 'tvYuanfangjia'");
    target.tvYuanfangjia = finder.castView(view, R.id.tv_yuanfangjia, "field 'tvYuanfangjia'");
    view = finder.findRequiredView(source, R.id.tv_xieyijia, "field 'tvXieyijia'");
    target.tvXieyijia = finder.castView(view, R.id.tv_xieyijia, "field 'tvXieyijia'");
    view = finder.findRequiredView(source, R.id.tv_fangjia_money, "field 'tvFangjiaMoney'");
    target.tvFangjiaMoney = finder.castView(view, R.id.tv_fangjia_money, "field 'tvFangjiaMoney'");
    // The ll fields are the row's container layouts rather than text or image views; they go
    // through the same lookup, with castView typing them as the field's class.
    view = finder.findRequiredView(source, R.id.ll_fangfei, "field 'llFangfei'");
    target.llFangfei = finder.castView(view, R.id.ll_fangfei, "field 'llFangfei'");
    view = finder.findRequiredView(source, R.id.tv_yajin_money, "field 'tvYajinMoney'");
    target.tvYajinMoney = finder.castView(view, R.id.tv_yajin_money, "field 'tvYajinMoney'");
    view = finder.findRequiredView(source, R.id.ll_yajin, "field 'llYajin'");
    target.llYajin = finder.castView(view, R.id.ll_yajin, "field 'llYajin'");
    view = finder.findRequiredView(source, R.id.tv_xuanpei_content, "field 'tvXuanpeiContent'");
    target.tvXuanpeiContent = finder.castView(view, R.id.tv_xuanpei_content, "field 'tvXuanpeiContent'");
    view = finder.findRequiredView(source, R.id.tv_xuanpei_money, "field 'tvXuanpeiMoney'");
    target.tvXuanpeiMoney = finder.castView(view, R.id.tv_xuanpei_money, "field 'tvXuanpeiMoney'");
    view = finder.findRequiredView(source, R.id.ll_xuanpei, "field 'llXuanpei'");
    target.llXuanpei = finder.castView(view, R.id.ll_xuanpei, "field 'llXuanpei'");
    view = finder.findRequiredView(source, R.id.tv_zongjine_hanyajin, "field 'tvZongjineHanyajin'");
    target.tvZongjineHanyajin = finder.castView(view, R.id.tv_zongjine_hanyajin, "field 'tvZongjineHanyajin'");
    view = finder.findRequiredView(source, R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
    target.tvZongjineMoney = finder.castView(view, R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
    view = finder.findRequiredView(source, R.id.ll_zongjine, "field 'llZongjine'");
    target.llZongjine = finder.castView(view, R.id.ll_zongjine, "field 'llZongjine'");
    view = finder.findRequiredView(source, R.id.ll_order_detail, "field 'llOrderDetail'");
    target.llOrderDetail = finder.castView(view, R.id.ll_order_detail, "field 'llOrderDetail'");
    view = finder.findRequiredView(source, R.id.layout_zd, "field 'layoutZd'");
    target.layoutZd = finder.castView(view, R.id.layout_zd, "field 'layoutZd'");
    // These ids do not follow the field names, unlike the ones above; the error text still names
    // the field, so a missing view is reported as startTimeCL or startTimeTV.
    view = finder.findRequiredView(source, R.id.itemConfirmRoom_startTime_CL, "field 'startTimeCL'");
    target.startTimeCL = finder.castView(view, R.id.itemConfirmRoom_startTime_CL, "field 'startTimeCL'");
    view = finder.findRequiredView(source, R.id.itemConfirmRoom_startTime_TV, "field 'startTimeTV'");
    target.startTimeTV = finder.castView(view, R.id.itemConfirmRoom_startTime_TV, "field 'startTimeTV'");
    view = finder.findRequiredView(source, R.id.txt_zdTime, "field 'txtZdTime'");
    target.txtZdTime = finder.castView(view, R.id.txt_zdTime, "field 'txtZdTime'");
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
  }

  /**
   * Drops the holder's references to the row's views so a holder that outlives its row doesn't
   * keep the old view tree reachable. Fields are cleared in the same order bind filled them, and
   * reading any of them afterwards gives null.
   */
  @Override
  public void unbind(T target) {
    target.ivOrderState = null;
    target.ivRoomPic = null;
    target.tvRoomScore = null;
    target.ivRoomTese = null;
    target.ivZdfIcon = null;
    target.tvRoomNum = null;
    target.tvRoomAddress = null;
    target.tvRoomType = null;
    target.ivBluetooth = null;
    target.tvRoomDate = null;
    target.tvRoomDays = null;
    target.tvBreakfast = null;
    target.tvRemark = null;
    target.tvDays = null;
    target.tvYuanfangjia = null;
    target.tvXieyijia = null;
    target.tvFangjiaMoney = null;
    target.llFangfei = null;
    target.tvYajinMoney = null;
    target.llYajin = null;
    target.tvXuanpeiContent = null;
    target.tvXuanpeiMoney = null;
    target.llXuanpei = null;
    target.tvZongjineHanyajin = null;
    target.tvZongjineMoney = null;
    target.llZongjine = null;
    target.llOrderDetail = null;
    target.layoutZd = null;
    target.startTimeCL = null;
    target.startTimeTV = null;
    target.txtZdTime = null;
    target.tvOrderDetails = null;
  }
}
