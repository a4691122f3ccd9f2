/*
 * Binds the twelve views of one group order row into a GroupXuzhuAdapter.ViewHolder, and nulls
 * them on unbind. Each view is looked up by layout id in source and cast to the type of its field.
 * A layout missing any of these ids fails to bind with the quoted field name.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupXuzhuAdapter$ViewHolder$$ViewBinder<T extends GroupXuzhuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each find-and-cast pair is independent of the others. The cast uses the declared field type,
    // so tvHourRoom receives an ImageView, and the order of the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
    target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
    view = finder.findRequiredView(source, R.id.tv_hour_room, "field 'tvHourRoom'");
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
    // iv_warn is the warning icon that GroupXuzhuAdapter shows or hides from the confirm money;
    // like the others, it is required.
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
   * Nulls all twelve fields that bind filled; keep this list in step with bind so no holder keeps
   * the views of a released row.
   */
  @Override
  public void unbind(T target) {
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
