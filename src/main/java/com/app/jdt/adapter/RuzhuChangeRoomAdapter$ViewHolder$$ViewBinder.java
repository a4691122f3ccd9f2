/*
 * Connects the date-row views of the stay list (label, date value, stayed icon and content layout)
 * to their ViewHolder fields by resource ID, and clears them on unbind. Each view is required, so
 * a layout without one of these IDs makes bind fail.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RuzhuChangeRoomAdapter$ViewHolder$$ViewBinder<T extends RuzhuChangeRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_value, "field 'txtValue'");
    target.txtValue = finder.castView(view, R.id.txt_value, "field 'txtValue'");
    view = finder.findRequiredView(source, R.id.iv_have_lived, "field 'ivHaveLived'");
    target.ivHaveLived = finder.castView(view, R.id.iv_have_lived, "field 'ivHaveLived'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  /**
   * Sets the same four fields that bind filled back to null.
   */
  @Override public void unbind(T target) {
    target.txtName = null;
    target.txtValue = null;
    target.ivHaveLived = null;
    target.layoutContent = null;
  }
}
