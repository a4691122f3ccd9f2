/*
 * Finds the position and order-info text views of a GroupHistoryAdapter child row and stores them
 * in the holder, and unbind nulls both. Both lookups are required, so a layout without either id
 * fails at bind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupHistoryAdapter$ViewHolderChild$$ViewBinder<T extends GroupHistoryAdapter.ViewHolderChild> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = ((TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'"));
    view = (View) finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvOrderInfo = ((TextView) finder.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'"));
  }

  @Override
  public void unbind(T target) {
    target.tvPosition = null;
    target.tvOrderInfo = null;
  }
}
