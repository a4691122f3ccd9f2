/*
 * Fills the three GroupHolder fields (label, arrow icon and gray marker) of a room-check group
 * header from its inflated view by resource ID. unbind sets them back to null, and a missing
 * required ID makes bind fail.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RushCheckRoomNoAdapter$GroupHolder$$ViewBinder<T extends RushCheckRoomNoAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_group_item, "field 'tvGroupItem'");
    target.tvGroupItem = finder.castView(view, R.id.tv_group_item, "field 'tvGroupItem'");
    view = finder.findRequiredView(source, R.id.iv_group_item, "field 'ivGroupItem'");
    target.ivGroupItem = finder.castView(view, R.id.iv_group_item, "field 'ivGroupItem'");
    view = finder.findRequiredView(source, R.id.iv_group_gray, "field 'ivGroupGray'");
    target.ivGroupGray = finder.castView(view, R.id.iv_group_gray, "field 'ivGroupGray'");
  }

  /**
   * The three fields cleared here are the same three that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvGroupItem = null;
    target.ivGroupItem = null;
    target.ivGroupGray = null;
  }
}
