/*
 * Connects the six view fields of WfpSwipAdapter.GroupHolder to views in a group row by id, and
 * clears them in unbind. Every id is required, so a layout missing one fails at bind time rather
 * than leaving a null field.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class WfpSwipAdapter$GroupHolder$$ViewBinder<T extends WfpSwipAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIvIndicator = finder.castView(finder.findRequiredView(source, R.id.iv_indicator, "field 'mIvIndicator'"), R.id.iv_indicator, "field 'mIvIndicator'");
    target.mTvGardenName = finder.castView(finder.findRequiredView(source, R.id.tv_gardenName, "field 'mTvGardenName'"), R.id.tv_gardenName, "field 'mTvGardenName'");
    target.mTvScore = finder.castView(finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
    target.mCbSelect = finder.castView(finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'"), R.id.cb_select, "field 'mCbSelect'");
    // These two fields are typed View, so they need no castView step; the adapter only changes
    // their visibility.
    target.mViewDrivider = finder.findRequiredView(source, R.id.view_drivider, "field 'mViewDrivider'");
    target.mIvArrowBottom = finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'mIvArrowBottom'");
  }

  @Override public void unbind(T target) {
    target.mIvIndicator = null;
    target.mTvGardenName = null;
    target.mTvScore = null;
    target.mCbSelect = null;
    target.mViewDrivider = null;
    target.mIvArrowBottom = null;
  }
}
