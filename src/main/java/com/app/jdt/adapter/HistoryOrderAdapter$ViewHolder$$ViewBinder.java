/*
 * Binds the seven views of a HistoryOrderAdapter row into the matching ViewHolder fields and
 * clears them again. ButterKnife locates this class by its name when the holder's constructor
 * calls ButterKnife.bind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HistoryOrderAdapter$ViewHolder$$ViewBinder<T extends HistoryOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes the lookup throw, and the quoted field name
   * appears in that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.tv_in_man_info, "field 'tvInManInfo'");
    target.tvInManInfo = finder.castView(view, R.id.tv_in_man_info, "field 'tvInManInfo'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.iv_hour, "field 'ivHour'");
    target.ivHour = finder.castView(view, R.id.iv_hour, "field 'ivHour'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Clears the same seven fields that bind set, releasing the holder's references to the row
   * views.
   */
  @Override public void unbind(T target) {
    target.ivState = null;
    target.tvPostion = null;
    target.tvInManInfo = null;
    target.tvRoomInfo = null;
    target.ivHour = null;
    target.tvDate = null;
    target.tvPrice = null;
  }
}
