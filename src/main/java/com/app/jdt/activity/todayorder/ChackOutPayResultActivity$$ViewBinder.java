/*
 * Binds the nine views of the check-out payment result screen from the layout into the target
 * activity's fields, and sets them back to null on unbind.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChackOutPayResultActivity$$ViewBinder<T extends ChackOutPayResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an error naming the field when the
   * id is absent from the source. A layout that drops one of these ids therefore breaks at bind
   * time rather than with a null view later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
    target.mBtnLast = finder.castView((View) finder.findRequiredView(source, R.id.btn_last, "field 'mBtnLast'"), R.id.btn_last, "field 'mBtnLast'");
    target.mBtnNext = finder.castView((View) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'"), R.id.btn_next, "field 'mBtnNext'");
    target.titleBtnLeft = finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleBtnRight = finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
    target.ivPayResultHint = finder.castView((View) finder.findRequiredView(source, R.id.iv_pay_result_hint, "field 'ivPayResultHint'"), R.id.iv_pay_result_hint, "field 'ivPayResultHint'");
    target.layoutBottom = finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    target.tvContentTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_content_tip, "field 'tvContentTip'"), R.id.tv_content_tip, "field 'tvContentTip'");
  }

  /**
   * Clears every bound field so the activity stops holding view references. The fields must not be
   * used after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvContent = null;
    target.mBtnLast = null;
    target.mBtnNext = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.ivPayResultHint = null;
    target.layoutBottom = null;
    target.tvContentTip = null;
  }
}
