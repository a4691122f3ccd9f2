/*
 * Finds the seven views of an UnpaidBillsAdapter row and stores them in the holder, then clears
 * them on unbind. bind looks each id up with findRequiredView, which fails naming the field if the
 * id is absent, and castView, which fails on a type mismatch. unbind nulls exactly the fields bind
 * set, so the holder stops referencing the row.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class UnpaidBillsAdapter$ViewHolder$$ViewBinder<T extends UnpaidBillsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups follow the holder's field order; llContent must be a RelativeLayout and the others
   * TextViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_other_info, "field 'tvOtherInfo'");
    target.tvOtherInfo = finder.castView(view, R.id.tv_other_info, "field 'tvOtherInfo'");
    view = finder.findRequiredView(source, R.id.tv_not_check_price, "field 'tvNotCheckPrice'");
    target.tvNotCheckPrice = finder.castView(view, R.id.tv_not_check_price, "field 'tvNotCheckPrice'");
    view = finder.findRequiredView(source, R.id.tv_change_inValidity, "field 'tvChangeInValidity'");
    target.tvChangeInValidity = finder.castView(view, R.id.tv_change_inValidity, "field 'tvChangeInValidity'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * Only the holder's references are dropped; listeners set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.tvPosition = null;
    target.tvRoomInfo = null;
    target.tvOtherInfo = null;
    target.tvNotCheckPrice = null;
    target.tvChangeInValidity = null;
    target.tvUpdate = null;
    target.llContent = null;
  }
}
