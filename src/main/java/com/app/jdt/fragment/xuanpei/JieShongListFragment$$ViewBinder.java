/*
 * ButterKnife view binder for JieShongListFragment: bind finds the pull-to-refresh list and the
 * error text view by id and assigns them to mPullRefreshLV and mErrorTV, and unbind sets both
 * fields to null. Each lookup throws if its id is missing from the layout.
 */
package com.app.jdt.fragment.xuanpei;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class JieShongListFragment$$ViewBinder<T extends JieShongListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fraXpglJieSongList_PRL, "field 'mPullRefreshLV'");
    target.mPullRefreshLV = (PullToRefreshListView) finder.castView(view, R.id.fraXpglJieSongList_PRL, "field 'mPullRefreshLV'");
    // The error text is the view the fragment shows when the list has no items.
    view = finder.findRequiredView(source, R.id.fraXpglJieSongList_error_TV, "field 'mErrorTV'");
    target.mErrorTV = (TextView) finder.castView(view, R.id.fraXpglJieSongList_error_TV, "field 'mErrorTV'");
  }

  @Override
  public void unbind(T target) {
    target.mPullRefreshLV = null;
    target.mErrorTV = null;
  }
}
