/*
 * Finds the seven required child views of a check-in machine row by id, casts each to its field
 * type and assigns it to the holder. It then attaches a click listener to ll_content that calls
 * the holder's onClick. unbind nulls the same seven fields but leaves that listener set on the
 * view.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CheckinMachineListAdapter$ViewHolder$$ViewBinder<T extends CheckinMachineListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_address, "field 'tvItemAddress'");
    target.tvItemAddress = finder.castView(view, R.id.tv_item_address, "field 'tvItemAddress'");
    view = finder.findRequiredView(source, R.id.tv_item_distance, "field 'tvItemDistance'");
    target.tvItemDistance = finder.castView(view, R.id.tv_item_distance, "field 'tvItemDistance'");
    view = finder.findRequiredView(source, R.id.tv_item_operator, "field 'tvItemOperator'");
    target.tvItemOperator = finder.castView(view, R.id.tv_item_operator, "field 'tvItemOperator'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tvItemPrice'");
    target.tvItemPrice = finder.castView(view, R.id.tv_item_price, "field 'tvItemPrice'");
    // The description names both a field and a method because ll_content is both stored on the
    // holder and used as the click source.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvItemNum = null;
    target.tvItemName = null;
    target.tvItemAddress = null;
    target.tvItemDistance = null;
    target.tvItemOperator = null;
    target.tvItemPrice = null;
    target.llContent = null;
  }
}
