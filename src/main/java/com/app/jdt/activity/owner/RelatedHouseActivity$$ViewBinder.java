/*
 * Connects RelatedHouseActivity's layout views to its fields by resource id, and sends taps on the
 * title's left button to onViewClicked through a DebouncingOnClickListener. unbind clears the same
 * seven fields, so the activity must not use them after it runs.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.customview.RefreshableView;

public class RelatedHouseActivity$$ViewBinder<T extends RelatedHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if the layout lacks the id; castView then converts the view to
    // the field's declared type, for example the pecv view into an AnimatedExpandableListView.
    target.mPecv = finder.castView(finder.findRequiredView(source, R.id.pecv, "field 'mPecv'"), R.id.pecv, "field 'mPecv'");
    target.mRfv = finder.castView(finder.findRequiredView(source, R.id.rfv, "field 'mRfv'"), R.id.rfv, "field 'mRfv'");
    target.mTvNext = finder.castView(finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'"), R.id.tv_next, "field 'mTvNext'");
    target.mLlBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
    target.mArcFm = finder.castView(finder.findRequiredView(source, R.id.arc_fm, "field 'mArcFm'"), R.id.arc_fm, "field 'mArcFm'");
    // Only this view is both stored in a field and given a listener, so its lookup result is kept
    // in view for the setOnClickListener call.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'mTitleBtnLeft' and method 'onViewClicked'");
    target.mTitleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'mTitleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'"), R.id.title_tv_title, "field 'mTitleTvTitle'");
  }

  /**
   * Nulls exactly the fields bind assigned; the listener on the left button stays attached to the
   * view.
   */
  @Override
  public void unbind(T target) {
    target.mPecv = null;
    target.mRfv = null;
    target.mTvNext = null;
    target.mLlBottom = null;
    target.mArcFm = null;
    target.mTitleBtnLeft = null;
    target.mTitleTvTitle = null;
  }
}
