/*
 * Binds the room card screen's title text and pull-to-refresh list into the activity and routes
 * title_btn_left clicks to its no-argument onClick; that button has no field, so unbind nulls only
 * the two bound views.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GroupMarkRoomCardActivity$$ViewBinder<T extends com.app.jdt.activity.groupmanage.GroupMarkRoomCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.prlv_list, "field 'prlvList'");
    target.prlvList = finder.castView(view, R.id.prlv_list, "field 'prlvList'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    // The listener is debounced, so a fast double tap calls onClick, and with it finish, only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleTvTitle = null;
    target.prlvList = null;
  }
}
