/*
 * Binds the tutorial screen's back button, option title, right-hand image and pull-to-refresh list
 * to the activity's fields by id. The first three also get click listeners that call the same
 * onViewClicked, which picks the action by view id.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MyTutorialActivity$$ViewBinder<T extends MyTutorialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The option title is both stored and made clickable because the activity changes its text
    // after a system is picked and opens the system chooser when it is tapped.
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onViewClicked'");
    target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pullRefreshList = finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'"), R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.titleBtnLeft = null;
    target.titleTvOption = null;
    target.imgRight = null;
    target.pullRefreshList = null;
  }
}
