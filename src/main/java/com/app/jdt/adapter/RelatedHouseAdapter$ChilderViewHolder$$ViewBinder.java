/*
 * Copies the views of one inflated related-house child row into the fields of a
 * RelatedHouseAdapter.ChilderViewHolder, and clears them again. bind looks up each id with
 * findRequiredView, casts it to the field's type with castView and stores it. unbind sets the same
 * ten fields back to null, so a holder must be bound again before those fields are read.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RelatedHouseAdapter$ChilderViewHolder$$ViewBinder<T extends RelatedHouseAdapter.ChilderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one view in source and assigns it. The quoted field name is the
   * text ButterKnife reports when the id is absent from the layout or the view has the wrong type,
   * so binding fails at the first such view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index, "field 'mTvIndex'");
    target.mTvIndex = finder.castView(view, R.id.tv_index, "field 'mTvIndex'");
    view = finder.findRequiredView(source, R.id.tv_cancle_related, "field 'mTvCancleRelated'");
    target.mTvCancleRelated = finder.castView(view, R.id.tv_cancle_related, "field 'mTvCancleRelated'");
    view = finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'");
    target.mCbSelect = finder.castView(view, R.id.cb_select, "field 'mCbSelect'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'mLlSelect'");
    target.mLlSelect = finder.castView(view, R.id.ll_select, "field 'mLlSelect'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'mTvHouseInfo'");
    target.mTvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'mTvHouseInfo'");
    view = finder.findRequiredView(source, R.id.tv_house_detail, "field 'mTvHouseDetail'");
    target.mTvHouseDetail = finder.castView(view, R.id.tv_house_detail, "field 'mTvHouseDetail'");
    view = finder.findRequiredView(source, R.id.tv_person_infor, "field 'mTvPersonInfor'");
    target.mTvPersonInfor = finder.castView(view, R.id.tv_person_infor, "field 'mTvPersonInfor'");
    view = finder.findRequiredView(source, R.id.ll_infor_left, "field 'mLlInforLeft'");
    target.mLlInforLeft = finder.castView(view, R.id.ll_infor_left, "field 'mLlInforLeft'");
    view = finder.findRequiredView(source, R.id.rl_gen, "field 'mRlGen'");
    target.mRlGen = finder.castView(view, R.id.rl_gen, "field 'mRlGen'");
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
  }

  @Override public void unbind(T target) {
    target.mTvIndex = null;
    target.mTvCancleRelated = null;
    target.mCbSelect = null;
    target.mLlSelect = null;
    target.mTvHouseInfo = null;
    target.mTvHouseDetail = null;
    target.mTvPersonInfor = null;
    target.mLlInforLeft = null;
    target.mRlGen = null;
    target.sl = null;
  }
}
