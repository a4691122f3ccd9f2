/*
 * Looks up each view of a CleanHouseAdapter child row by resource id and stores it in the matching
 * ChildViewHolder field, then clears those fields again in unbind. ButterKnife.bind(this, view) in
 * ChildViewHolder's constructor reaches this binder, with the holder as target and the inflated
 * row as source. The sixteen fields written in bind are exactly the sixteen nulled in unbind, so a
 * field added to one method has to be added to the other as well.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class CleanHouseAdapter$ChildViewHolder$$ViewBinder<T extends com.app.jdt.adapter.CleanHouseAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is absent from the inflated row, so every id below must
    // exist in the child layout. The quoted string only names the field in that error. castView
    // likewise fails, naming the field, when a view is not of the field's type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_zjifang, "field 'tvZjifang'");
    target.tvZjifang = (TextView) finder.castView(view, R.id.tv_zjifang, "field 'tvZjifang'");
    view = (View) finder.findRequiredView(source, R.id.img_zdf, "field 'imgZdf'");
    target.imgZdf = (ImageView) finder.castView(view, R.id.img_zdf, "field 'imgZdf'");
    // viewDrivider is declared as a plain View, so it is assigned directly without castView.
    view = (View) finder.findRequiredView(source, R.id.view_drivider, "field 'viewDrivider'");
    target.viewDrivider = view;
    view = (View) finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = (ImageView) finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = (View) finder.findRequiredView(source, R.id.rzr_status_image, "field 'rzrStatusImage'");
    target.rzrStatusImage = (ImageView) finder.castView(view, R.id.rzr_status_image, "field 'rzrStatusImage'");
    view = (View) finder.findRequiredView(source, R.id.iv_housestatus, "field 'ivHousestatus'");
    target.ivHousestatus = (ImageView) finder.castView(view, R.id.iv_housestatus, "field 'ivHousestatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre'");
    target.tvPre = (TextView) finder.castView(view, R.id.tv_pre, "field 'tvPre'");
    view = (View) finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = (RelativeLayout) finder.castView(view, R.id.ll_status, "field 'llStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_infor1, "field 'tvInfor1'");
    target.tvInfor1 = (TextView) finder.castView(view, R.id.tv_infor1, "field 'tvInfor1'");
    view = (View) finder.findRequiredView(source, R.id.tv_infor2, "field 'tvInfor2'");
    target.tvInfor2 = (TextView) finder.castView(view, R.id.tv_infor2, "field 'tvInfor2'");
    view = (View) finder.findRequiredView(source, R.id.ll_infor_left, "field 'llInforLeft'");
    target.llInforLeft = (LinearLayout) finder.castView(view, R.id.ll_infor_left, "field 'llInforLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = (View) finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = (CheckBox) finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = (View) finder.findRequiredView(source, R.id.rl_gen, "field 'rlGen'");
    target.rlGen = (RelativeLayout) finder.castView(view, R.id.rl_gen, "field 'rlGen'");
    // sw_layout is also the id the adapter returns from getSwipeLayoutResourceId, so the
    // SwipeLayout stored here is the one the adapter reports for every child position.
    view = (View) finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
    target.swLayout = (SwipeLayout) finder.castView(view, R.id.sw_layout, "field 'swLayout'");
  }

  /**
   * Nulls every field that bind filled, dropping the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvZjifang = null;
    target.imgZdf = null;
    target.viewDrivider = null;
    target.ivStatus = null;
    target.rzrStatusImage = null;
    target.ivHousestatus = null;
    target.tvPre = null;
    target.llStatus = null;
    target.tvInfor1 = null;
    target.tvInfor2 = null;
    target.llInforLeft = null;
    target.tvTime = null;
    target.tvScore = null;
    target.cbSelect = null;
    target.rlGen = null;
    target.swLayout = null;
  }
}
