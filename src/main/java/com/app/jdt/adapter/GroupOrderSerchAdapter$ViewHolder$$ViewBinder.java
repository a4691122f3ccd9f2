/*
 * Wires the eight views of one group-order search row into a GroupOrderSerchAdapter.ViewHolder and
 * clears them again. bind looks each view up by its layout id in source and casts it to the type
 * of the holder field. unbind nulls the same fields so the holder no longer points at the row's
 * views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupOrderSerchAdapter$ViewHolder$$ViewBinder<T extends GroupOrderSerchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds a required view, so ButterKnife fails with the quoted field name if that id
    // is missing from the inflated layout. It then casts the view into the matching field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
    target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'");
    target.ivSelected = finder.castView(view, R.id.iv_selected, "field 'ivSelected'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_order_in_room_info, "field 'tvOrderInRoomInfo'");
    target.tvOrderInRoomInfo = finder.castView(view, R.id.tv_order_in_room_info, "field 'tvOrderInRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_fangxing, "field 'tvOrderFangxing'");
    target.tvOrderFangxing = finder.castView(view, R.id.tv_order_fangxing, "field 'tvOrderFangxing'");
    view = finder.findRequiredView(source, R.id.tv_hour_room, "field 'tvHourRoom'");
    target.tvHourRoom = finder.castView(view, R.id.tv_hour_room, "field 'tvHourRoom'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  @Override
  public void unbind(T target) {
    // Sets back to null every field that bind filled; any field added to bind must also be cleared
    // here.
    target.ivRoomState = null;
    target.ivSelected = null;
    target.tvPosition = null;
    target.tvOrderInRoomInfo = null;
    target.tvOrderFangxing = null;
    target.tvHourRoom = null;
    target.tvOrderDate = null;
    target.rlContent = null;
  }
}
