/*
 * Fills the fourteen view fields of a ClearPersonAdapter.ChildViewHolder from the views of one
 * room row, and sets them back to null on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ClearPersonAdapter$ChildViewHolder$$ViewBinder<T extends ClearPersonAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows two steps. First, findRequiredView looks up the id in source and fails with
   * the quoted field description if the layout lacks it. Second, castView converts the view to the
   * field's declared type. So a row layout missing any one of these ids cannot produce a holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_drivider, "field 'viewDrivider'");
    // viewDrivider is declared as a plain View, so the found view is assigned without a cast.
    target.viewDrivider = view;
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.rzr_status_image, "field 'rzrStatusImage'");
    target.rzrStatusImage = finder.castView(view, R.id.rzr_status_image, "field 'rzrStatusImage'");
    view = finder.findRequiredView(source, R.id.iv_housestatus, "field 'ivHousestatus'");
    target.ivHousestatus = finder.castView(view, R.id.iv_housestatus, "field 'ivHousestatus'");
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre'");
    target.tvPre = finder.castView(view, R.id.tv_pre, "field 'tvPre'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
    view = finder.findRequiredView(source, R.id.tv_infor1, "field 'tvInfor1'");
    target.tvInfor1 = finder.castView(view, R.id.tv_infor1, "field 'tvInfor1'");
    view = finder.findRequiredView(source, R.id.tv_infor2, "field 'tvInfor2'");
    target.tvInfor2 = finder.castView(view, R.id.tv_infor2, "field 'tvInfor2'");
    view = finder.findRequiredView(source, R.id.ll_infor_left, "field 'llInforLeft'");
    target.llInforLeft = finder.castView(view, R.id.ll_infor_left, "field 'llInforLeft'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // The same cb_select id is cast to CheckBox here but to ImageView in the group binder, because
    // each row layout supplies its own view for that id.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = finder.findRequiredView(source, R.id.rl_gen, "field 'rlGen'");
    target.rlGen = finder.castView(view, R.id.rl_gen, "field 'rlGen'");
  }

  /**
   * Nulls every field that bind assigned, so the holder stops referring to the row's views. The
   * holder must be bound again before any of these fields are read.
   */
  @Override public void unbind(T target) {
    target.viewDrivider = null;
    target.txtTime = null;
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
  }
}
