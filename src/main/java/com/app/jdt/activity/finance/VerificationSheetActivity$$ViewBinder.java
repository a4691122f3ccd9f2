/*
 * Binds the activity's thirteen annotated view fields to views found in its layout by id, and
 * wires four of them to the activity's single onClick handler: the left title, right title, bottom
 * center and bottom right. bind must run after the layout is set, because every lookup is
 * required. unbind clears the same thirteen fields so the target no longer holds view references.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter lets one binder serve subclasses of the activity, since it only touches
 * fields and the onClick method declared there.
 */
public class VerificationSheetActivity$$ViewBinder<T extends VerificationSheetActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails with the quoted description if the id
   * is absent, and is then cast to the field's type; the description strings only feed that error
   * message.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_money, "field 'tvTitleMoney'");
    target.tvTitleMoney = finder.castView(view, R.id.tv_title_money, "field 'tvTitleMoney'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.ll_top_title, "field 'llTopTitle'");
    target.llTopTitle = finder.castView(view, R.id.ll_top_title, "field 'llTopTitle'");
    view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
    target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    // All four click listeners call the same target.onClick, which tells the buttons apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
    target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * Sets back to null each field that bind assigned, in the same order; it does not remove the
   * click listeners.
   */
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.tvTitleMoney = null;
    target.ivStatus = null;
    target.tvTopTitle = null;
    target.llTopTitle = null;
    target.flParent = null;
    target.tvBottomLeft = null;
    target.tvBottomCenter = null;
    target.tvBottomRight = null;
    target.llBottom = null;
    target.tvNumber = null;
  }
}
