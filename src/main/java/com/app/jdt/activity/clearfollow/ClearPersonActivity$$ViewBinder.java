/*
 * Binds the ClearPersonActivity layout's title button, title, room list, bottom info text, next
 * button and bottom bar into the activity's fields. Clicks on the title button and the next button
 * go to its onClick. unbind nulls the same six fields. A missing id makes findRequiredView fail
 * during bind instead of leaving a field null.
 */
package com.app.jdt.activity.clearfollow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ClearPersonActivity$$ViewBinder<T extends ClearPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.rvKsRoom = finder.castView(finder.findRequiredView(source, R.id.rv_ks_room, "field 'rvKsRoom'"), R.id.rv_ks_room, "field 'rvKsRoom'");
    target.tvBottomInfo = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'"), R.id.tv_bottom_info, "field 'tvBottomInfo'");
    // tv_next shares onClick with the back button, and onClick tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBottom is a plain lookup with no listener; the activity makes it visible once a cleaner is
    // picked.
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.rvKsRoom = null;
    target.tvBottomInfo = null;
    target.tvNext = null;
    target.llBottom = null;
  }
}
