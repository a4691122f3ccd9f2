/*
 * Binds the views of HotelProtocolAddActivity's form and sends clicks on eight of them to the
 * activity's single onClick. All twenty-one lookups are required, so a layout lacking any id
 * throws at bind time. Each clickable view gets a DebouncingOnClickListener that passes the
 * clicked view on, so onClick tells the title buttons and picker fields apart by id. unbind nulls
 * every field but leaves the listeners on the views.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Unlike the CustomBaseActivity binders, this one binds the title bar itself with required lookups
 * and calls no parent binder.
 */
public class HotelProtocolAddActivity$$ViewBinder<T extends com.app.jdt.activity.HotelProtocolAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so the error for a missing id says what
    // depended on it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'mTitleBtnLeft' and method 'onClick'");
    target.mTitleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'mTitleBtnLeft'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title text gets no listener, so it is bound in one step.
    target.mTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'"), R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'mTitleBtnRight' and method 'onClick'");
    target.mTitleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'mTitleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // view is reassigned for each clickable lookup; each listener takes the clicked view from its
    // argument, not from this variable.
    view = finder.findRequiredView(source, R.id.tv_liebei, "field 'mTvLiebei' and method 'onClick'");
    target.mTvLiebei = finder.castView(view, R.id.tv_liebei, "field 'mTvLiebei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The input fields from here on are bound without listeners.
    target.mEtDwmc = finder.castView(finder.findRequiredView(source, R.id.et_dwmc, "field 'mEtDwmc'"), R.id.et_dwmc, "field 'mEtDwmc'");
    target.mEtLxr = finder.castView(finder.findRequiredView(source, R.id.et_lxr, "field 'mEtLxr'"), R.id.et_lxr, "field 'mEtLxr'");
    target.mEtLxdh = finder.castView(finder.findRequiredView(source, R.id.et_lxdh, "field 'mEtLxdh'"), R.id.et_lxdh, "field 'mEtLxdh'");
    view = finder.findRequiredView(source, R.id.tv_dwdz, "field 'mTvDwdz' and method 'onClick'");
    target.mTvDwdz = finder.castView(view, R.id.tv_dwdz, "field 'mTvDwdz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtXxdz = finder.castView(finder.findRequiredView(source, R.id.et_xxdz, "field 'mEtXxdz'"), R.id.et_xxdz, "field 'mEtXxdz'");
    view = finder.findRequiredView(source, R.id.tv_ywy, "field 'mTvYwy' and method 'onClick'");
    target.mTvYwy = finder.castView(view, R.id.tv_ywy, "field 'mTvYwy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_htqx, "field 'mTvHtqx' and method 'onClick'");
    target.mTvHtqx = finder.castView(view, R.id.tv_htqx, "field 'mTvHtqx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hzfs, "field 'mTvHzfs' and method 'onClick'");
    target.mTvHzfs = finder.castView(view, R.id.tv_hzfs, "field 'mTvHzfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvUnital = finder.castView(finder.findRequiredView(source, R.id.tv_unital, "field 'mTvUnital'"), R.id.tv_unital, "field 'mTvUnital'");
    target.mEtJiner = finder.castView(finder.findRequiredView(source, R.id.et_jiner, "field 'mEtJiner'"), R.id.et_jiner, "field 'mEtJiner'");
    // The two radio buttons and the group holding them are bound as three separate fields.
    target.mRb1 = finder.castView(finder.findRequiredView(source, R.id.rb_1, "field 'mRb1'"), R.id.rb_1, "field 'mRb1'");
    target.mRb2 = finder.castView(finder.findRequiredView(source, R.id.rb_2, "field 'mRb2'"), R.id.rb_2, "field 'mRb2'");
    target.mRgQkrz = finder.castView(finder.findRequiredView(source, R.id.rg_qkrz, "field 'mRgQkrz'"), R.id.rg_qkrz, "field 'mRgQkrz'");
    target.mEtDwyh = finder.castView(finder.findRequiredView(source, R.id.et_dwyh, "field 'mEtDwyh'"), R.id.et_dwyh, "field 'mEtDwyh'");
    target.mEtCkr = finder.castView(finder.findRequiredView(source, R.id.et_ckr, "field 'mEtCkr'"), R.id.et_ckr, "field 'mEtCkr'");
    target.mEtYhkh = finder.castView(finder.findRequiredView(source, R.id.et_yhkh, "field 'mEtYhkh'"), R.id.et_yhkh, "field 'mEtYhkh'");
    // The remark text is clickable too and goes to the same onClick as the title buttons.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onClick'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTitleBtnLeft = null;
    target.mTitleTvTitle = null;
    target.mTitleBtnRight = null;
    target.mTvLiebei = null;
    target.mEtDwmc = null;
    target.mEtLxr = null;
    target.mEtLxdh = null;
    target.mTvDwdz = null;
    target.mEtXxdz = null;
    target.mTvYwy = null;
    target.mTvHtqx = null;
    target.mTvHzfs = null;
    target.mTvUnital = null;
    target.mEtJiner = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRgQkrz = null;
    target.mEtDwyh = null;
    target.mEtCkr = null;
    target.mEtYhkh = null;
    target.mTvRemark = null;
  }
}
