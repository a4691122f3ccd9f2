/*
 * Binds the fourteen view fields of a HadClearAdapter.ChildViewHolder to the views of one child
 * row and releases them. bind resolves each id in the source with findRequiredView, which requires
 * the view to exist, and casts it to the field's declared type. unbind sets every field that bind
 * filled back to null. Each field is filled independently, so the order of the lookups does not
 * change the result.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HadClearAdapter$ChildViewHolder$$ViewBinder<T extends HadClearAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_drivider, "field 'viewDrivider'");
    // viewDrivider is declared as a plain View, so the found view is stored without a cast.
    target.viewDrivider = view;
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    // castView checks the view against the field's type and uses the description text to name the
    // field when the two do not match.
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.img_zdf, "field 'imgZdf'");
    target.imgZdf = finder.castView(view, R.id.img_zdf, "field 'imgZdf'");
    view = finder.findRequiredView(source, R.id.rzr_status_image, "field 'rzrStatusImage'");
    target.rzrStatusImage = finder.castView(view, R.id.rzr_status_image, "field 'rzrStatusImage'");
    view = finder.findRequiredView(source, R.id.iv_housestatus, "field 'ivHousestatus'");
    target.ivHousestatus = finder.castView(view, R.id.iv_housestatus, "field 'ivHousestatus'");
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre'");
    target.tvPre = finder.castView(view, R.id.tv_pre, "field 'tvPre'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    // llStatus is declared as a RelativeLayout, so the view with this id must be one for the cast
    // to work.
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
    view = finder.findRequiredView(source, R.id.tv_infor1, "field 'tvInfor1'");
    target.tvInfor1 = finder.castView(view, R.id.tv_infor1, "field 'tvInfor1'");
    view = finder.findRequiredView(source, R.id.tv_infor2, "field 'tvInfor2'");
    target.tvInfor2 = finder.castView(view, R.id.tv_infor2, "field 'tvInfor2'");
    view = finder.findRequiredView(source, R.id.ll_infor_left, "field 'llInforLeft'");
    target.llInforLeft = finder.castView(view, R.id.ll_infor_left, "field 'llInforLeft'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_clear_person, "field 'tvClearPerson'");
    target.tvClearPerson = finder.castView(view, R.id.tv_clear_person, "field 'tvClearPerson'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.rl_gen, "field 'rlGen'");
    // rlGen is likewise a RelativeLayout in the holder.
    target.rlGen = finder.castView(view, R.id.rl_gen, "field 'rlGen'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fourteen fields set in bind.
    target.viewDrivider = null;
    target.ivStatus = null;
    target.imgZdf = null;
    target.rzrStatusImage = null;
    target.ivHousestatus = null;
    target.tvPre = null;
    target.llStatus = null;
    target.tvInfor1 = null;
    target.tvInfor2 = null;
    target.llInforLeft = null;
    target.tvTime = null;
    target.tvClearPerson = null;
    target.tvScore = null;
    target.rlGen = null;
  }
}
