/*
 * Finds each view that UndisposedAdapter's row holder needs inside a row view, stores it in the
 * matching holder field, and clears those fields again on unbind. ButterKnife calls bind with a
 * Finder and the source view, and unbind with the same holder; both methods cover the same
 * thirteen fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class UndisposedAdapter$ViewHolder$$ViewBinder<T extends UndisposedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView looks the id up in source and fails with
   * the quoted field name if it is absent, then castView converts the view to the field's declared
   * type and fails if the types differ.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the view between the find and the cast
    // of the same id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
    target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tv_order_room_info, "field 'tvOrderRoomInfo'");
    target.tvOrderRoomInfo = finder.castView(view, R.id.tv_order_room_info, "field 'tvOrderRoomInfo'");
    view = finder.findRequiredView(source, R.id.iv_bh, "field 'ivBh'");
    target.ivBh = finder.castView(view, R.id.iv_bh, "field 'ivBh'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_hour, "field 'ivHour'");
    target.ivHour = finder.castView(view, R.id.iv_hour, "field 'ivHour'");
    view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
    target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
    view = finder.findRequiredView(source, R.id.tv_in_room_man, "field 'tvInRoomMan'");
    target.tvInRoomMan = finder.castView(view, R.id.tv_in_room_man, "field 'tvInRoomMan'");
    view = finder.findRequiredView(source, R.id.tv_earnings_ratio, "field 'tvEarningsRatio'");
    target.tvEarningsRatio = finder.castView(view, R.id.tv_earnings_ratio, "field 'tvEarningsRatio'");
    view = finder.findRequiredView(source, R.id.rl_order_info, "field 'rlOrderInfo'");
    target.rlOrderInfo = finder.castView(view, R.id.rl_order_info, "field 'rlOrderInfo'");
    // slLayout holds the SwipeLayout whose id the adapter also returns from
    // getSwipeLayoutResourceId, so the layout must carry sl_layout.
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
  }

  /**
   * Nulls every field set in bind so the holder stops referencing the row's views; the views
   * themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvOrderDetails = null;
    target.ivRoomState = null;
    target.tvPostion = null;
    target.ivArrow = null;
    target.tvOrderRoomInfo = null;
    target.ivBh = null;
    target.tvOrderNum = null;
    target.ivHour = null;
    target.tvOrderBalance = null;
    target.tvInRoomMan = null;
    target.tvEarningsRatio = null;
    target.rlOrderInfo = null;
    target.slLayout = null;
  }
}
