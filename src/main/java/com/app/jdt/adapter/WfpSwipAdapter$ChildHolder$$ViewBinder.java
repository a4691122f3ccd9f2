/*
 * Connects each view field of WfpSwipAdapter.ChildHolder to the view with the matching id inside a
 * child row, and detaches them again. bind looks up every id with findRequiredView, which fails
 * with the quoted field description when the row lacks that id. It then passes the result through
 * castView to reach the field's declared widget type. unbind sets the same thirteen fields back to
 * null. The holder's constructor runs bind through ButterKnife.bind, so the fields are usable
 * right after construction.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class WfpSwipAdapter$ChildHolder$$ViewBinder<T extends WfpSwipAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // drivider is declared as a plain View, so the looked-up view is assigned directly, with no
    // castView step.
    target.drivider = finder.findRequiredView(source, R.id.view_drivider, "field 'drivider'");
    target.mIvStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'"), R.id.iv_status, "field 'mIvStatus'");
    target.mRzrStatusImage = finder.castView(finder.findRequiredView(source, R.id.rzr_status_image, "field 'mRzrStatusImage'"), R.id.rzr_status_image, "field 'mRzrStatusImage'");
    target.mIvHousestatus = finder.castView(finder.findRequiredView(source, R.id.iv_housestatus, "field 'mIvHousestatus'"), R.id.iv_housestatus, "field 'mIvHousestatus'");
    target.mTvPre = finder.castView(finder.findRequiredView(source, R.id.tv_pre, "field 'mTvPre'"), R.id.tv_pre, "field 'mTvPre'");
    target.mLlStatus = finder.castView(finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'"), R.id.ll_status, "field 'mLlStatus'");
    target.mTvInfor1 = finder.castView(finder.findRequiredView(source, R.id.tv_infor1, "field 'mTvInfor1'"), R.id.tv_infor1, "field 'mTvInfor1'");
    target.mTvInfor2 = finder.castView(finder.findRequiredView(source, R.id.tv_infor2, "field 'mTvInfor2'"), R.id.tv_infor2, "field 'mTvInfor2'");
    target.mLlInforLeft = finder.castView(finder.findRequiredView(source, R.id.ll_infor_left, "field 'mLlInforLeft'"), R.id.ll_infor_left, "field 'mLlInforLeft'");
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mTvScore = finder.castView(finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
    target.mCbSelect = finder.castView(finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'"), R.id.cb_select, "field 'mCbSelect'");
    target.mRlGen = finder.castView(finder.findRequiredView(source, R.id.rl_gen, "field 'mRlGen'"), R.id.rl_gen, "field 'mRlGen'");
  }

  /**
   * Clears exactly the fields set in bind; a field added to one method must be added to the other,
   * or the holder keeps a reference to its old view.
   */
  @Override public void unbind(T target) {
    target.drivider = null;
    target.mIvStatus = null;
    target.mRzrStatusImage = null;
    target.mIvHousestatus = null;
    target.mTvPre = null;
    target.mLlStatus = null;
    target.mTvInfor1 = null;
    target.mTvInfor2 = null;
    target.mLlInforLeft = null;
    target.mTvTime = null;
    target.mTvScore = null;
    target.mCbSelect = null;
    target.mRlGen = null;
  }
}
