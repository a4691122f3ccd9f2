/*
 * Connects the ten view fields of a GroupHistoryAdapterNew.ViewHolderChild to an inflated child
 * row, and clears them in unbind. Each field is found by id with a required lookup and cast to its
 * declared type, so the child layout must hold every id with a matching view class.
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
 * Bound to the holder type so the package-private fields can be assigned directly.
 */
public class GroupHistoryAdapterNew$ViewHolderChild$$ViewBinder<T extends GroupHistoryAdapterNew.ViewHolderChild> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete'");
    target.itemDelete = ((TextView) finder.castView(view, R.id.item_delete, "field 'itemDelete'"));
    view = (View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = ((ImageView) finder.castView(view, R.id.iv_state, "field 'ivState'"));
    view = (View) finder.findRequiredView(source, R.id.img_msg, "field 'imgMsg'");
    target.imgMsg = ((ImageView) finder.castView(view, R.id.img_msg, "field 'imgMsg'"));
    view = (View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = ((TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'"));
    view = (View) finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvOrderInfo = ((TextView) finder.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'"));
    view = (View) finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = ((TextView) finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'"));
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = ((TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'"));
    view = (View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = ((LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'"));
    // slLayout is the view whose id getSwipeLayoutResourceId reports for every child row.
    view = (View) finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = ((SwipeLayout) finder.castView(view, R.id.sl_layout, "field 'slLayout'"));
    // layoutHistoryItem is the container that the adapter gives the shared click listener, with
    // the order as its tag.
    view = (View) finder.findRequiredView(source, R.id.layout_history_item, "field 'layoutHistoryItem'");
    target.layoutHistoryItem = ((LinearLayout) finder.castView(view, R.id.layout_history_item, "field 'layoutHistoryItem'"));
  }

  @Override
  public void unbind(T target) {
    // Clearing all ten fields drops the holder's references to the row; reading them afterwards
    // gives null.
    target.itemDelete = null;
    target.ivState = null;
    target.imgMsg = null;
    target.tvPosition = null;
    target.tvOrderInfo = null;
    target.tvOrderCode = null;
    target.tvPrice = null;
    target.llContent = null;
    target.slLayout = null;
    target.layoutHistoryItem = null;
  }
}
