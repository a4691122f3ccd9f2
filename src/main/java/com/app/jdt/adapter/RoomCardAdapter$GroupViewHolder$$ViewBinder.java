/*
 * Connects the four view fields of a RoomCardAdapter.GroupViewHolder to the header row layout by
 * id, and nulls them in unbind. Each lookup fails with an exception quoting the field description
 * when the id is missing or the view is not of the field's type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomCardAdapter$GroupViewHolder$$ViewBinder<T extends RoomCardAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dong, "field 'tvDong'");
    target.tvDong = finder.castView(view, R.id.tv_dong, "field 'tvDong'");
    view = finder.findRequiredView(source, R.id.iv_isexpanded, "field 'ivIsexpanded'");
    target.ivIsexpanded = finder.castView(view, R.id.iv_isexpanded, "field 'ivIsexpanded'");
    view = finder.findRequiredView(source, R.id.iv_group_gray, "field 'ivGroupGray'");
    target.ivGroupGray = finder.castView(view, R.id.iv_group_gray, "field 'ivGroupGray'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Clears the same four fields that bind set, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.tvDong = null;
    target.ivIsexpanded = null;
    target.ivGroupGray = null;
    target.rlContent = null;
  }
}
