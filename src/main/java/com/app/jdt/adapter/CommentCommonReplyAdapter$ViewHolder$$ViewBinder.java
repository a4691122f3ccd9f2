/*
 * Fills the three view fields of a CommentCommonReplyAdapter.ViewHolder from one reply row, and
 * nulls them on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CommentCommonReplyAdapter$ViewHolder$$ViewBinder<T extends CommentCommonReplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source, or the lookup fails with the quoted field text; each view is
   * then cast to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content_text, "field 'tvContentText'");
    target.tvContentText = finder.castView(view, R.id.tv_content_text, "field 'tvContentText'");
    view = finder.findRequiredView(source, R.id.iv_item_icon, "field 'ivItemIcon'");
    target.ivItemIcon = finder.castView(view, R.id.iv_item_icon, "field 'ivItemIcon'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * Drops the three view references that bind set.
   */
  @Override public void unbind(T target) {
    target.tvContentText = null;
    target.ivItemIcon = null;
    target.llContent = null;
  }
}
