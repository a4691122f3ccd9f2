/*
 * Connects each view field of the adapter's child-row holder to the view with the matching id
 * inside source, and later clears those fields. bind looks each id up through the finder, which
 * fails with the quoted field description if the layout lacks that view, and then casts the view
 * to the field's type. unbind sets the same thirteen fields back to null so the holder no longer
 * references the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class YqjSwipAdapter$ChildHolder$$ViewBinder<T extends YqjSwipAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup, and each lookup result is stored in its
    // field straight away.
    View view;
    view = finder.findRequiredView(source, R.id.view_drivider, "field 'drivider'");
    // drivider is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    target.drivider = view;
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    // castView converts the view to the field's declared type (here an ImageView), reusing the id
    // and description so any type mismatch reports which field failed.
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.rzr_status_image, "field 'mRzrStatusImage'");
    target.mRzrStatusImage = finder.castView(view, R.id.rzr_status_image, "field 'mRzrStatusImage'");
    view = finder.findRequiredView(source, R.id.iv_housestatus, "field 'mIvHousestatus'");
    target.mIvHousestatus = finder.castView(view, R.id.iv_housestatus, "field 'mIvHousestatus'");
    view = finder.findRequiredView(source, R.id.tv_pre, "field 'mTvPre'");
    target.mTvPre = finder.castView(view, R.id.tv_pre, "field 'mTvPre'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'");
    target.mLlStatus = finder.castView(view, R.id.ll_status, "field 'mLlStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_infor1, "field 'mTvInfor1'");
    target.mTvInfor1 = finder.castView(view, R.id.tv_infor1, "field 'mTvInfor1'");
    view = finder.findRequiredView(source, R.id.tv_infor2, "field 'mTvInfor2'");
    target.mTvInfor2 = finder.castView(view, R.id.tv_infor2, "field 'mTvInfor2'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.ll_infor_left, "field 'mLlInforLeft'");
    target.mLlInforLeft = finder.castView(view, R.id.ll_infor_left, "field 'mLlInforLeft'");
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.rl_gen, "field 'mRlGen'");
    // mRlGen is the last lookup, and after it every field that unbind clears has been set.
    target.mRlGen = finder.castView(view, R.id.rl_gen, "field 'mRlGen'");
  }

  @Override
  public void unbind(T target) {
    // This list must stay in step with bind: a field that is bound but never cleared here keeps
    // its view referenced after unbinding.
    target.drivider = null;
    target.mIvStatus = null;
    target.mRzrStatusImage = null;
    target.mIvHousestatus = null;
    target.mTvPre = null;
    target.mLlStatus = null;
    target.mTvTime = null;
    target.mTvInfor1 = null;
    target.mTvInfor2 = null;
    target.mTvScore = null;
    target.mLlInforLeft = null;
    target.mCbSelect = null;
    target.mRlGen = null;
  }
}
