/*
 * Binds LockRoomLogListActivity's title views, its pull-to-refresh list and its empty-state text
 * to the layout. Only the back button gets a click listener, which calls the activity's onClick.
 * unbind nulls all four fields.
 */
package com.app.jdt.activity.lockhouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class LockRoomLogListActivity$$ViewBinder<T extends LockRoomLogListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener passes at most one click through per handled event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.pullRefreshList = finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'"), R.id.pull_refresh_list, "field 'pullRefreshList'");
    target.txtNoGoods = finder.castView(finder.findRequiredView(source, R.id.txt_noGoods, "field 'txtNoGoods'"), R.id.txt_noGoods, "field 'txtNoGoods'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.pullRefreshList = null;
    target.txtNoGoods = null;
  }
}
