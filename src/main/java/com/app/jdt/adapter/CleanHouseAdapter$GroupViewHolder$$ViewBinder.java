/*
 * Finds the five views of a group header row by id and stores them in GroupViewHolder, the target
 * that ButterKnife.bind(this, view) passes from that holder's constructor; unbind nulls the same
 * five fields. Every lookup is required, so a layout lacking any of these ids makes bind throw,
 * and castView fails if a view is not of the field's type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CleanHouseAdapter$GroupViewHolder$$ViewBinder<T extends com.app.jdt.adapter.CleanHouseAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'");
    target.ivIndicator = (ImageView) finder.castView(view, R.id.iv_indicator, "field 'ivIndicator'");
    view = (View) finder.findRequiredView(source, R.id.txt_groupName, "field 'txtGroupName'");
    target.txtGroupName = (TextView) finder.castView(view, R.id.txt_groupName, "field 'txtGroupName'");
    // The child binder uses the same cb_select id, but each lookup searches only its own row view,
    // so the two do not clash.
    view = (View) finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = (CheckBox) finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = (View) finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
    target.ivArrowBottom = (ImageView) finder.castView(view, R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
    view = (View) finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemRoot = (RelativeLayout) finder.castView(view, R.id.item_root, "field 'itemRoot'");
  }

  @Override public void unbind(T target) {
    target.ivIndicator = null;
    target.txtGroupName = null;
    target.cbSelect = null;
    target.ivArrowBottom = null;
    target.itemRoot = null;
  }
}
