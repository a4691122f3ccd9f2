/*
 * Binds the six view fields of a bookkeeping row holder by resource id, and routes taps on the
 * content layout to the holder's onClick. Every lookup is required, so a row layout that lacks any
 * of these ids fails as soon as bind runs. unbind sets all six fields back to null, so the holder
 * must not touch its views after that call.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BookkeepingListAdapter$ViewHolder$$ViewBinder<T extends BookkeepingListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_model, "field 'tvItemModel'");
    target.tvItemModel = finder.castView(view, R.id.tv_item_model, "field 'tvItemModel'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvItemPrice'");
    target.tvItemPrice = finder.castView(view, R.id.tv_item_price, "field 'tvItemPrice'");
    // The content layout is both stored and given a debouncing listener, so several quick taps in
    // a row lead to a single target.onClick call.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
  }

  /**
   * Clears only the view references. The click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.tvItemNum = null;
    target.tvItemName = null;
    target.tvItemModel = null;
    target.tvItemPrice = null;
    target.llContent = null;
    target.tvRefund = null;
  }
}
