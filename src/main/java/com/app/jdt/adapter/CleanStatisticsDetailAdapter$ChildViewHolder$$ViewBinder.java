/*
 * Connects the eight CleanStatisticsDetailAdapter.ChildViewHolder fields to the views in a child
 * row. bind runs from the holder's constructor through ButterKnife.bind and casts each found view
 * to its field's type, while unbind clears the fields again.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CleanStatisticsDetailAdapter$ChildViewHolder$$ViewBinder<T extends CleanStatisticsDetailAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present under source, or findRequiredView fails with the quoted field
   * description. castView fails with the same description when a view is not of the field's type;
   * for example, llContent must be a LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'");
    target.tvItemNum = finder.castView(view, R.id.tv_item_num, "field 'tvItemNum'");
    view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
    target.tvItemDate = finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");
    view = finder.findRequiredView(source, R.id.tv_item_room, "field 'tvItemRoom'");
    target.tvItemRoom = finder.castView(view, R.id.tv_item_room, "field 'tvItemRoom'");
    view = finder.findRequiredView(source, R.id.tv_item_info, "field 'tvItemInfo'");
    target.tvItemInfo = finder.castView(view, R.id.tv_item_info, "field 'tvItemInfo'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_score, "field 'tvItemScore'");
    target.tvItemScore = finder.castView(view, R.id.tv_item_score, "field 'tvItemScore'");
    view = finder.findRequiredView(source, R.id.tv_item_amount, "field 'tvItemAmount'");
    target.tvItemAmount = finder.castView(view, R.id.tv_item_amount, "field 'tvItemAmount'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * Clears exactly the fields set in bind, so both methods must list the same views.
   */
  @Override public void unbind(T target) {
    target.tvItemNum = null;
    target.tvItemDate = null;
    target.tvItemRoom = null;
    target.tvItemInfo = null;
    target.tvItemName = null;
    target.tvItemScore = null;
    target.tvItemAmount = null;
    target.llContent = null;
  }
}
