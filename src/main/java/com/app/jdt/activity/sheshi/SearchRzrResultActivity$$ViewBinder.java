/*
 * Binds SearchRzrResultActivity's views after the base binder has filled the inherited ones. It
 * looks up seven views by id and casts each into its field. Only tv_bottom_right also gets a
 * debounced click listener calling onViewClicked, which in the activity runs confirmSelection.
 * unbind clears the base fields first and then these seven.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchRzrResultActivity$$ViewBinder<T extends com.app.jdt.activity.sheshi.SearchRzrResultActivity> extends com.app.jdt.activity.CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight'");
    target.mImgRight = finder.castView(view, R.id.img_right, "field 'mImgRight'");
    view = finder.findRequiredView(source, R.id.btn_screen, "field 'mBtnScreen'");
    target.mBtnScreen = finder.castView(view, R.id.btn_screen, "field 'mBtnScreen'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
    target.mTvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
    // This is the only click binding here; btn_screen gets its listener from the activity's
    // initViews instead, and tv_confirm_now is bound as a field only.
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'mTvBottomRight' and method 'onViewClicked'");
    target.mTvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'mTvBottomRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_confirm_now, "field 'mTvConfirmNow'");
    target.mTvConfirmNow = finder.castView(view, R.id.tv_confirm_now, "field 'mTvConfirmNow'");
    // A missing view or wrong type for any of these ids makes bind fail with the quoted field name
    // in the message.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mImgRight = null;
    target.mBtnScreen = null;
    target.mFlContent = null;
    target.mTvBottomLeft = null;
    target.mTvBottomRight = null;
    target.mTvConfirmNow = null;
    target.llBottom = null;
  }
}
