/*
 * Fills the five view fields of the room type adapter's group row holder from an inflated row, and
 * clears them on unbind. Each id is looked up through the Finder, then cast to the field's type
 * before it is stored.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomManagerFangxingAdapter$GroupViewHolder$$ViewBinder<T extends RoomManagerFangxingAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the row lacks an id or holds a view of another type, the Finder throws with the quoted
    // field name in its message, and the fields after that one are left unset.
    view = finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    target.arrowDownUpButton = finder.castView(view, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    view = finder.findRequiredView(source, R.id.blue_group_name, "field 'blueGroupName'");
    target.blueGroupName = finder.castView(view, R.id.blue_group_name, "field 'blueGroupName'");
    view = finder.findRequiredView(source, R.id.group_fangjian_num, "field 'groupFangjianNum'");
    target.groupFangjianNum = finder.castView(view, R.id.group_fangjian_num, "field 'groupFangjianNum'");
    view = finder.findRequiredView(source, R.id.layout_arrow, "field 'layoutArrow'");
    target.layoutArrow = finder.castView(view, R.id.layout_arrow, "field 'layoutArrow'");
    view = finder.findRequiredView(source, R.id.txt_right_picNum, "field 'txtRightPicNum'");
    target.txtRightPicNum = finder.castView(view, R.id.txt_right_picNum, "field 'txtRightPicNum'");
  }

  /**
   * Clears the same five fields that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.arrowDownUpButton = null;
    target.blueGroupName = null;
    target.groupFangjianNum = null;
    target.layoutArrow = null;
    target.txtRightPicNum = null;
  }
}
