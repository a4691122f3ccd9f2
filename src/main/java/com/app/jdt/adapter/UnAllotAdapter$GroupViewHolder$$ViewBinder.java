/*
 * Fills the five view fields of a group header holder from its row view and clears them in unbind.
 * Each id must be present in the header layout with the field's type, or binding fails with the
 * quoted field description.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class UnAllotAdapter$GroupViewHolder$$ViewBinder<T extends UnAllotAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Called from the GroupViewHolder constructor, so the fields are set before the adapter binds
   * any group data to them.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    target.ivIndicator = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'"), R.id.iv_indicator, "field 'ivIndicator'");

    target.txtGroupName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_groupName, "field 'txtGroupName'"), R.id.txt_groupName, "field 'txtGroupName'");

    target.cbSelect = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'");

    target.ivArrowBottom = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'"), R.id.iv_arrow_bottom, "field 'ivArrowBottom'");

    target.itemRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'"), R.id.item_root, "field 'itemRoot'");

  }

  /**
   * Clears exactly the fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {

    target.ivIndicator = null;

    target.txtGroupName = null;

    target.cbSelect = null;

    target.ivArrowBottom = null;

    target.itemRoot = null;
  }
}
