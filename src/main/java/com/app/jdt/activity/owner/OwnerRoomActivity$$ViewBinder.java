/*
 * Binds the owner-room screen's views to the activity's fields and routes two of them to its
 * single click handler. bind looks up each required view in source by id, casts it into the
 * matching target field, and gives the back button and the relevance text a debouncing listener
 * that calls onViewClicked. unbind nulls the same four fields that bind set.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class OwnerRoomActivity$$ViewBinder<T extends OwnerRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in a local so that the same instance gets both the field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_relevance_room, "field 'tvRelevanceRoom' and method 'onViewClicked'");
    target.tvRelevanceRoom = finder.castView(view, R.id.tv_relevance_room, "field 'tvRelevanceRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.houseRecyclerView = finder.castView(finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'"), R.id.house_recycler_view, "field 'houseRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the listeners stay on the views.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvRelevanceRoom = null;
    target.houseRecyclerView = null;
  }
}
