/*
 * Connects the ten view fields of a GroupCurrentAdapter.ViewHolder to the views of an inflated
 * row, and clears them again. bind looks up each id in the source through the ButterKnife finder,
 * casts the view to the field's type and stores it. unbind sets the same ten fields back to null.
 * Every lookup is a required one, so the row layout must contain each id.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * T is bounded to the holder type so the binder can assign its package-private fields directly.
 */
public class GroupCurrentAdapter$ViewHolder$$ViewBinder<T extends GroupCurrentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each pair of calls finds one id and casts it; the quoted text names the field in the
    // exception raised when the view is missing or has another class, so a layout that drops or
    // retypes an id fails here.
    View view = (View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = ((ImageView) finder.castView(view, R.id.iv_state, "field 'ivState'"));
    view = (View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = ((TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'"));
    view = (View) finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvOrderInfo = ((TextView) finder.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'"));
    view = (View) finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = ((TextView) finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'"));
    view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = ((LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'"));
    view = (View) finder.findRequiredView(source, R.id.img_msg, "field 'imgMsg'");
    target.imgMsg = ((ImageView) finder.castView(view, R.id.img_msg, "field 'imgMsg'"));
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = ((TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'"));
    view = (View) finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'");
    target.itemDelete = ((TextView) finder.castView(view, R.id.item_delete, "field 'itemDelete'"));
    view = (View) finder.findRequiredView(source, R.id.item_liuyanban, "field 'itemLiuyanban'");
    target.itemLiuyanban = ((TextView) finder.castView(view, R.id.item_liuyanban, "field 'itemLiuyanban'"));
    // slLayout is the SwipeLayout that the adapter closes on every bind and whose id it reports as
    // the swipe layout.
    view = (View) finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = ((SwipeLayout) finder.castView(view, R.id.sl_layout, "field 'slLayout'"));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views; any use of them
    // afterwards meets null.
    target.ivState = null;
    target.tvPosition = null;
    target.tvOrderInfo = null;
    target.tvOrderCode = null;
    target.llContent = null;
    target.imgMsg = null;
    target.tvPrice = null;
    target.itemDelete = null;
    target.itemLiuyanban = null;
    target.slLayout = null;
  }
}
