/*
 * Wires the views of a HasCheckRoomFragment layout to its fields and sends clicks on the two
 * calendar buttons to the fragment's onClick. The Butter Knife runtime calls bind once the layout
 * exists and unbind when it is torn down, so the fields hold views only between the two calls.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HasCheckRoomFragment$$ViewBinder<T extends HasCheckRoomFragment> implements ViewBinder<T> {
  /**
   * Each view is found by id under source and cast to its field's type; a missing id fails at
   * once, with the quoted text naming the field in the error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    // Both buttons share one onClick, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to the views; the click listeners remain
   * set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.houseRecyclerView = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
  }
}
