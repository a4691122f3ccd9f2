/*
 * Binds the nine child views of an InformationAdapter row into the ViewHolder's fields and clears
 * them again. bind looks up each view by id inside source and casts it to the field's type, and
 * unbind sets the same nine fields to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * The holder type is generic so the binder fits any InformationAdapter.ViewHolder, subclasses
 * included.
 */
public class InformationAdapter$ViewHolder$$ViewBinder<T extends InformationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by a lookup and then a cast. The quoted text names the field in the error
   * ButterKnife raises when the id is missing from the row layout or the view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_icon, "field 'itemIcon'");
    target.itemIcon = (ImageView) finder.castView(view, R.id.item_icon, "field 'itemIcon'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = (TextView) finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = (TextView) finder.castView(view, R.id.txt_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = (TextView) finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.bageView, "field 'bageView'");
    target.bageView = (BGABadgeView) finder.castView(view, R.id.bageView, "field 'bageView'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
    // The row root is stored as a SwipeLayout, so the view under sl_root must be that class or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
    target.slRoot = (SwipeLayout) finder.castView(view, R.id.sl_root, "field 'slRoot'");
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = (TextView) finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.iv_item_state, "field 'ivItemState'");
    target.ivItemState = (ImageView) finder.castView(view, R.id.iv_item_state, "field 'ivItemState'");
  }

  /**
   * Nulling every field releases the row's views once the holder is unbound. Fields read after
   * this point are null.
   */
  @Override
  public void unbind(T target) {
    target.itemIcon = null;
    target.txtName = null;
    target.txtContent = null;
    target.txtTime = null;
    target.bageView = null;
    target.llContent = null;
    target.slRoot = null;
    target.tvOrderDetails = null;
    target.ivItemState = null;
  }
}
