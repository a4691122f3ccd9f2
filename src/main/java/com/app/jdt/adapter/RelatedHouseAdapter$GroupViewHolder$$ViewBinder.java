/*
 * Fills the four view fields of a RelatedHouseAdapter.GroupViewHolder from an inflated group row
 * and nulls them on unbind. Each id must exist in source, otherwise findRequiredView fails and
 * names the field in its message.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RelatedHouseAdapter$GroupViewHolder$$ViewBinder<T extends RelatedHouseAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order; castView converts each found View to the declared field type, such
   * as TextView or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_gardenName, "field 'mTvGardenName'");
    target.mTvGardenName = finder.castView(view, R.id.tv_gardenName, "field 'mTvGardenName'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'mIvIndicator'");
    target.mIvIndicator = finder.castView(view, R.id.iv_indicator, "field 'mIvIndicator'");
    view = finder.findRequiredView(source, R.id.item_root, "field 'mItemRoot'");
    target.mItemRoot = finder.castView(view, R.id.item_root, "field 'mItemRoot'");
  }

  @Override public void unbind(T target) {
    target.mTvGardenName = null;
    target.mTvScore = null;
    target.mIvIndicator = null;
    target.mItemRoot = null;
  }
}
