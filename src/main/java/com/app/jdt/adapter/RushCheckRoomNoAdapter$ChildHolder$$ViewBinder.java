/*
 * Connects each view in a room-check child row to the matching ChildHolder field, then clears
 * those fields again. bind looks up each view by resource ID through the finder and casts it to
 * the field's declared type. unbind sets the same ten fields back to null, so the holder stops
 * referring to the row's views. Each lookup is a required one, so a layout that lacks any of these
 * IDs makes bind fail.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class RushCheckRoomNoAdapter$ChildHolder$$ViewBinder<T extends RushCheckRoomNoAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each lookup names the holder field, so a failed lookup or cast can
   * report which field it was filling.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
    target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'");
    target.ivClock = finder.castView(view, R.id.iv_clock, "field 'ivClock'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    // viewBg is declared as a plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.viewBg = view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.rel_content, "field 'relContent'");
    target.relContent = finder.castView(view, R.id.rel_content, "field 'relContent'");
    view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
    target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
  }

  /**
   * unbind clears exactly the fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.tvOrderDetails = null;
    target.ivRoomState = null;
    target.ivState = null;
    target.ivClock = null;
    target.tvRoomInfo = null;
    target.viewBg = null;
    target.tvHouseType = null;
    target.tvDate = null;
    target.relContent = null;
    target.slRoot = null;
  }
}
