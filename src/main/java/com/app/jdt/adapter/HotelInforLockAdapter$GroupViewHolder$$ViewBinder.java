/*
 * Wires the group-header holder's view fields to their views in an inflated group row. bind finds
 * each required id under the source, casts it to the field's type and stores it, and unbind clears
 * those fields again. bind has to run before GroupViewHolder uses any field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HotelInforLockAdapter$GroupViewHolder$$ViewBinder<T extends HotelInforLockAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is absent under source. A group layout missing any of these ids
   * fails at that point, leaving later fields null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = finder.findRequiredView(source, R.id.tv_room_count, "field 'tvRoomCount'");
    target.tvRoomCount = finder.castView(view, R.id.tv_room_count, "field 'tvRoomCount'");
    view = finder.findRequiredView(source, R.id.tv_room_type_content, "field 'tvRoomTypeContent'");
    target.tvRoomTypeContent = finder.castView(view, R.id.tv_room_type_content, "field 'tvRoomTypeContent'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tv_room_price_currency, "field 'tvRoomPriceCurrency'");
    target.tvRoomPriceCurrency = finder.castView(view, R.id.tv_room_price_currency, "field 'tvRoomPriceCurrency'");
    view = finder.findRequiredView(source, R.id.tv_room_price, "field 'tvRoomPrice'");
    target.tvRoomPrice = finder.castView(view, R.id.tv_room_price, "field 'tvRoomPrice'");
    view = finder.findRequiredView(source, R.id.iv_arrow_gray, "field 'ivArrowGray'");
    target.ivArrowGray = finder.castView(view, R.id.iv_arrow_gray, "field 'ivArrowGray'");
    view = finder.findRequiredView(source, R.id.rl_arrow_gray, "field 'rlArrowGray'");
    target.rlArrowGray = finder.castView(view, R.id.rl_arrow_gray, "field 'rlArrowGray'");
    view = finder.findRequiredView(source, R.id.rl_item_hotel_info, "field 'rlItemHotelInfo'");
    target.rlItemHotelInfo = finder.castView(view, R.id.rl_item_hotel_info, "field 'rlItemHotelInfo'");
    view = finder.findRequiredView(source, R.id.txt_zdTime, "field 'txtZdTime'");
    target.txtZdTime = finder.castView(view, R.id.txt_zdTime, "field 'txtZdTime'");
    // groupLine is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.group_line, "field 'groupLine'");
    target.groupLine = view;
    // img_check is also looked up by the child binder. Each lookup is scoped to its own source, so
    // group rows and child rows resolve the id to separate views.
    view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
  }

  /**
   * Clears the same fields bind set so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.tvRoomType = null;
    target.tvRoomCount = null;
    target.tvRoomTypeContent = null;
    target.ivArrow = null;
    target.tvRoomPriceCurrency = null;
    target.tvRoomPrice = null;
    target.ivArrowGray = null;
    target.rlArrowGray = null;
    target.rlItemHotelInfo = null;
    target.txtZdTime = null;
    target.groupLine = null;
    target.imgCheck = null;
  }
}
