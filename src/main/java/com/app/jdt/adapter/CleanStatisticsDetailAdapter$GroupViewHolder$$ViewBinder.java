/*
 * Connects the five CleanStatisticsDetailAdapter.GroupViewHolder fields to the views in a group
 * row, casting each to its ImageView, TextView or RelativeLayout type. unbind clears the same
 * fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CleanStatisticsDetailAdapter$GroupViewHolder$$ViewBinder<T extends CleanStatisticsDetailAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set independently by id, so the order of lookups here does not matter. A missing
   * id or a wrong view type fails with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cleanup_item, "field 'ivCleanupItem'");
    target.ivCleanupItem = finder.castView(view, R.id.iv_cleanup_item, "field 'ivCleanupItem'");
    view = finder.findRequiredView(source, R.id.tv_cleanup_item, "field 'tvCleanupItem'");
    target.tvCleanupItem = finder.castView(view, R.id.tv_cleanup_item, "field 'tvCleanupItem'");
    view = finder.findRequiredView(source, R.id.tv_cleanup_num, "field 'tvCleanupNum'");
    target.tvCleanupNum = finder.castView(view, R.id.tv_cleanup_num, "field 'tvCleanupNum'");
    view = finder.findRequiredView(source, R.id.iv_cleanup_gray, "field 'ivCleanupGray'");
    target.ivCleanupGray = finder.castView(view, R.id.iv_cleanup_gray, "field 'ivCleanupGray'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Nulls each field that bind set.
   */
  @Override public void unbind(T target) {
    target.ivCleanupItem = null;
    target.tvCleanupItem = null;
    target.tvCleanupNum = null;
    target.ivCleanupGray = null;
    target.rlContent = null;
  }
}
