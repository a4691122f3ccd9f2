/*
 * Fills a GroupHistoryAdapter group holder with the row's ExpandAnimatorDivider and its title
 * view, and unbind nulls both. Each lookup is required, so the group layout must hold ead_line as
 * an ExpandAnimatorDivider and tv_title as a TextView.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.ExpandAnimatorDivider;

public class GroupHistoryAdapter$ViewHolderGroup$$ViewBinder<T extends GroupHistoryAdapter.ViewHolderGroup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.ead_line, "field 'eadLine'");
    target.eadLine = ((ExpandAnimatorDivider) finder.castView(view, R.id.ead_line, "field 'eadLine'"));
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = ((TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'"));
  }

  @Override
  public void unbind(T target) {
    target.eadLine = null;
    target.tvTitle = null;
  }
}
