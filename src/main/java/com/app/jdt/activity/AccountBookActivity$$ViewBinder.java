/*
 * Binds the views of AccountBookActivity to its fields and routes their clicks, in the form of
 * ButterKnife's generated binder. bind first lets the base binder handle the inherited views. It
 * then looks up each id in source, casts the view into the matching field, and gives four
 * clickable ids a listener that calls target.onViewClicked. unbind reverses this by nulling the
 * same fields after the base unbind has run.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AccountBookActivity$$ViewBinder<T extends com.app.jdt.activity.AccountBookActivity> extends com.app.jdt.activity.BaseLogActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with a message naming the field and method if the id is not in the
    // layout, so every id here must exist in the inflated views.
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'mCalenderLeftButton' and method 'onViewClicked'");
    target.mCalenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'mCalenderLeftButton'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a month arrow does
    // not cause two month changes and two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that only show text get no listener; they are only looked up, cast and stored.
    target.mCalenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'mCalenderText'"), R.id.calender_text, "field 'mCalenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'mCalenderRightButton' and method 'onViewClicked'");
    target.mCalenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'mCalenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fj_calender_button, "field 'mFjCalenderButton' and method 'onViewClicked'");
    target.mFjCalenderButton = finder.castView(view, R.id.fj_calender_button, "field 'mFjCalenderButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mNetaccountTvBysr = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_bysr, "field 'mNetaccountTvBysr'"), R.id.netaccount_tv_bysr, "field 'mNetaccountTvBysr'");
    target.mNetaccountTvByzc = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_byzc, "field 'mNetaccountTvByzc'"), R.id.netaccount_tv_byzc, "field 'mNetaccountTvByzc'");
    target.mTvDuration = finder.castView(finder.findRequiredView(source, R.id.tv_duration, "field 'mTvDuration'"), R.id.tv_duration, "field 'mTvDuration'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'"), R.id.rl_top, "field 'mRlTop'");
    target.mNetaccountTvZhye = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_zhye, "field 'mNetaccountTvZhye'"), R.id.netaccount_tv_zhye, "field 'mNetaccountTvZhye'");
  }

  /**
   * Nulling the fields stops the activity from holding the views after unbinding, so any later
   * read of these fields gets null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mCalenderLeftButton = null;
    target.mCalenderText = null;
    target.mCalenderRightButton = null;
    target.mFjCalenderButton = null;
    target.mNetaccountTvBysr = null;
    target.mNetaccountTvByzc = null;
    target.mTvDuration = null;
    target.mIvDelete = null;
    target.mRlTop = null;
    target.mNetaccountTvZhye = null;
  }
}
