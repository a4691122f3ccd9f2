/*
 * Extends the parent list binder. The parent binds the inherited views first, then this binder
 * binds the count text, the sort and filter icons, the right-hand container and the bottom sort
 * and filter bar. Both icons send their clicks to the fragment's single onClick through a
 * DebouncingOnClickListener, which ignores extra clicks that arrive in quick succession. On
 * unbind, the parent clears its fields first and this binder then sets its own five fields to
 * null.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class TodayFollowUpFragment$$ViewBinder<T extends com.app.jdt.fragment.TodayFollowUpFragment> extends CustomListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the inherited fields are set before the views declared in
    // this subclass.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
    target.mIvSort = finder.castView(view, R.id.iv_sort, "field 'mIvSort'");
    // The fragment's onClick tells the sort and filter icons apart by view id, so both icons can
    // share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'mIvScreen' and method 'onClick'");
    target.mIvScreen = finder.castView(view, R.id.iv_screen, "field 'mIvScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The right-hand container and the bottom bar are bound as fields only and get no click
    // handler.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'");
    target.mLlRight = finder.castView(view, R.id.ll_right, "field 'mLlRight'");
    view = finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'mLayoutBottomScreenSort'");
    target.mLayoutBottomScreenSort = finder.castView(view, R.id.layout_bottom_screen_sort, "field 'mLayoutBottomScreenSort'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvCount = null;
    target.mIvSort = null;
    target.mIvScreen = null;
    target.mLlRight = null;
    target.mLayoutBottomScreenSort = null;
  }
}
