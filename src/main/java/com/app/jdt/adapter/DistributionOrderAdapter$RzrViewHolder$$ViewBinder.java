/*
 * Connects each field of DistributionOrderAdapter.RzrViewHolder to the view with the matching id
 * inside the distribution_rzr_includ card, and clears those fields again. bind runs when the
 * RzrViewHolder constructor calls ButterKnife.bind, so every view field is set before
 * bindRzrHolder reads it. unbind drops the references so the holder no longer keeps the card's
 * views alive. Every id is required. findRequiredView fails if an id is missing from the layout,
 * and castView fails if the view is not the field's type; either message names the field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.customview.VipImageView;

public class DistributionOrderAdapter$RzrViewHolder$$ViewBinder<T extends DistributionOrderAdapter.RzrViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the nine views in source, the card view passed to the holder's constructor. Each
   * lookup is followed by a cast to the field's declared type, so a layout change that swaps a
   * view's class has to match the field type here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rzr_head_image, "field 'rzrHeadImage'");
    target.rzrHeadImage = (VipImageView) finder.castView(view, R.id.rzr_head_image, "field 'rzrHeadImage'");
    view = finder.findRequiredView(source, R.id.rzr_name, "field 'rzrName'");
    target.rzrName = (TextView) finder.castView(view, R.id.rzr_name, "field 'rzrName'");
    view = finder.findRequiredView(source, R.id.rzr_info, "field 'rzrInfo'");
    target.rzrInfo = (TextView) finder.castView(view, R.id.rzr_info, "field 'rzrInfo'");
    view = finder.findRequiredView(source, R.id.rzr_phone, "field 'rzrPhone'");
    target.rzrPhone = (TextView) finder.castView(view, R.id.rzr_phone, "field 'rzrPhone'");
    view = finder.findRequiredView(source, R.id.rzr_liner_layout, "field 'rzrLinerLayout'");
    target.rzrLinerLayout = (LinearLayout) finder.castView(view, R.id.rzr_liner_layout, "field 'rzrLinerLayout'");
    view = finder.findRequiredView(source, R.id.add_rzr_image, "field 'addRzrImage'");
    target.addRzrImage = (ImageView) finder.castView(view, R.id.add_rzr_image, "field 'addRzrImage'");
    view = finder.findRequiredView(source, R.id.add_rzr_layout, "field 'addRzrLayout'");
    target.addRzrLayout = (LinearLayout) finder.castView(view, R.id.add_rzr_layout, "field 'addRzrLayout'");
    view = finder.findRequiredView(source, R.id.delet_rzr_button, "field 'deletRzrButton'");
    target.deletRzrButton = (ImageView) finder.castView(view, R.id.delet_rzr_button, "field 'deletRzrButton'");
    view = finder.findRequiredView(source, R.id.rzr_today_house_layout, "field 'rzrTodayHouseLayout'");
    target.rzrTodayHouseLayout = (TodayHouseLayout) finder.castView(view, R.id.rzr_today_house_layout, "field 'rzrTodayHouseLayout'");
  }

  /**
   * Sets all nine view fields back to null. The holder's ddrzr, order and scrollView fields are
   * not view bindings and are left as they are.
   */
  @Override public void unbind(T target) {
    target.rzrHeadImage = null;
    target.rzrName = null;
    target.rzrInfo = null;
    target.rzrPhone = null;
    target.rzrLinerLayout = null;
    target.addRzrImage = null;
    target.addRzrLayout = null;
    target.deletRzrButton = null;
    target.rzrTodayHouseLayout = null;
  }
}
