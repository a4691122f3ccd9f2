/*
 * Connects each view field of the adapter's group-header holder to the view with the matching id
 * inside source, and clears those fields again on unbind. Each required lookup fails with the
 * quoted field description if the view is absent, and views for typed fields go through castView.
 * unbind nulls the same seven fields that bind sets.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class YqjSwipAdapter$GroupHolder$$ViewBinder<T extends YqjSwipAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable holds each found view until it is stored in its field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'mIvIndicator'");
    target.mIvIndicator = finder.castView(view, R.id.iv_indicator, "field 'mIvIndicator'");
    view = finder.findRequiredView(source, R.id.tv_gardenName, "field 'mTvGardenName'");
    target.mTvGardenName = finder.castView(view, R.id.tv_gardenName, "field 'mTvGardenName'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'mItemRoot'");
    target.mItemRoot = finder.castView(view, R.id.item_root, "field 'mItemRoot'");
    view = finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'mIvArrow'");
    // mIvArrow and mViewDrivider are plain View fields, so these two are assigned without a cast.
    target.mIvArrow = view;
    view = finder.findRequiredView(source, R.id.view_drivider, "field 'mViewDrivider'");
    target.mViewDrivider = view;
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is set to null here, and adding a bound field means adding it
    // to this list too.
    target.mIvIndicator = null;
    target.mTvGardenName = null;
    target.mTvScore = null;
    target.mCbSelect = null;
    target.mItemRoot = null;
    target.mIvArrow = null;
    target.mViewDrivider = null;
  }
}
