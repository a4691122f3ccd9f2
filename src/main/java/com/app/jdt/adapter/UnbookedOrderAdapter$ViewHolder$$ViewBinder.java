/*
 * Binds each view field of UnbookedOrderAdapter.ViewHolder to the view with its id in the row, and
 * clears those fields again on unbind. bind runs from the holder's ButterKnife.bind call, and each
 * pair of lines finds a required view and then casts it to the field's type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class UnbookedOrderAdapter$ViewHolder$$ViewBinder<T extends UnbookedOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the row layout lacks the id; the quoted field name is used only
    // in that failure message.
    view = finder.findRequiredView(source, R.id.tv_change_inValidity, "field 'tvChangeInValidity'");
    target.tvChangeInValidity = finder.castView(view, R.id.tv_change_inValidity, "field 'tvChangeInValidity'");
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.iv_all_selected, "field 'ivAllSelected'");
    target.ivAllSelected = finder.castView(view, R.id.iv_all_selected, "field 'ivAllSelected'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_info_order, "field 'tvInfoOrder'");
    target.tvInfoOrder = finder.castView(view, R.id.tv_info_order, "field 'tvInfoOrder'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'");
    target.ivClock = finder.castView(view, R.id.iv_clock, "field 'ivClock'");
    view = finder.findRequiredView(source, R.id.tv_info_room, "field 'tvInfoRoom'");
    target.tvInfoRoom = finder.castView(view, R.id.tv_info_room, "field 'tvInfoRoom'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the view references, so an unbound holder no longer holds on to
    // the row layout.
    target.tvChangeInValidity = null;
    target.tvOrderDetails = null;
    target.ivAllSelected = null;
    target.tvPosition = null;
    target.tvInfoOrder = null;
    target.ivClock = null;
    target.tvInfoRoom = null;
    target.tvPrice = null;
    target.llInfo = null;
  }
}
