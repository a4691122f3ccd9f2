/*
 * Binds the status-legend activity's title button, title text and pull-to-refresh list from the
 * source view into the activity's package-private fields, and clears the same three fields again
 * on unbind.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

public class StatusHouseShuoMingActivity$$ViewBinder<T extends StatusHouseShuoMingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in the source view, then cast to the field's declared class. A missing id
   * or a wrong type stops binding at that field, and the quoted field description names it in the
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.shuoming_list_view, "field 'shuomingListView'");
    target.shuomingListView = (PullToRefreshExpandableListView) finder.castView(view, R.id.shuoming_list_view, "field 'shuomingListView'");
  }

  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.shuomingListView = null;
  }
}
