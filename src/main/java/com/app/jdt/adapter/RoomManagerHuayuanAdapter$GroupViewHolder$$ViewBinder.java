/*
 * Fills the five view fields of the garden adapter's group row holder from an inflated row, and
 * clears them on unbind. Each id is found through the Finder and cast to the field's type.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomManagerHuayuanAdapter$GroupViewHolder$$ViewBinder<T extends RoomManagerHuayuanAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id or a view of another type makes the Finder throw with the quoted field name,
    // and the fields after it are left unset.
    view = finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    target.arrowDownUpButton = finder.castView(view, R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    view = finder.findRequiredView(source, R.id.blue_group_name, "field 'blueGroupName'");
    target.blueGroupName = finder.castView(view, R.id.blue_group_name, "field 'blueGroupName'");
    view = finder.findRequiredView(source, R.id.group_fangjian_num, "field 'groupFangjianNum'");
    target.groupFangjianNum = finder.castView(view, R.id.group_fangjian_num, "field 'groupFangjianNum'");
    view = finder.findRequiredView(source, R.id.txt_right_picNum, "field 'txtRightPicNum'");
    target.txtRightPicNum = finder.castView(view, R.id.txt_right_picNum, "field 'txtRightPicNum'");
    // layoutArrow is bound even though the garden adapter hides it on each group row.
    view = finder.findRequiredView(source, R.id.layout_arrow, "field 'layoutArrow'");
    target.layoutArrow = finder.castView(view, R.id.layout_arrow, "field 'layoutArrow'");
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.arrowDownUpButton = null;
    target.blueGroupName = null;
    target.groupFangjianNum = null;
    target.txtRightPicNum = null;
    target.layoutArrow = null;
  }
}
