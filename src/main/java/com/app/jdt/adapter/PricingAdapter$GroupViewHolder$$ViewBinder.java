/*
 * Assigns the four views of a pricing group header (the room-type label, the eye icon, the row
 * container and the expand divider) to the holder's fields when ButterKnife.bind runs in its
 * constructor, and clears them on unbind. The divider field comes from the id ead_line, so its id
 * and field name differ.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.ExpandAnimatorDivider;

/**
 * DO NO EDIT IT!
 */
public class PricingAdapter$GroupViewHolder$$ViewBinder<T extends PricingAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = finder.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes'");
    target.ivEyes = finder.castView(view, R.id.iv_eyes, "field 'ivEyes'");
    view = finder.findRequiredView(source, R.id.rl_item_hotel_info, "field 'rlItemHotelInfo'");
    target.rlItemHotelInfo = finder.castView(view, R.id.rl_item_hotel_info, "field 'rlItemHotelInfo'");
    view = finder.findRequiredView(source, R.id.ead_line, "field 'divider'");
    target.divider = finder.castView(view, R.id.ead_line, "field 'divider'");
  }

  /**
   * Releases the same four fields bound above, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvRoomType = null;
    target.ivEyes = null;
    target.rlItemHotelInfo = null;
    target.divider = null;
  }
}
