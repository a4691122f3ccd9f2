/*
 * Binds the item's two text views and its frame layout to the view holder's fields by resource id,
 * and nulls all three on unbind.
 */
package com.app.jdt.customview;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CalendarView$CalendarAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.customview.CalendarView.CalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * castView is generic, so each view is cast to the declared type of the field it is assigned to.
   * Each lookup is required and fails with the quoted field name if the id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calender_text1, "field 'calenderText1'");
    target.calenderText1 = finder.castView(view, R.id.calender_text1, "field 'calenderText1'");
    view = finder.findRequiredView(source, R.id.calender_text2, "field 'calenderText2'");
    target.calenderText2 = finder.castView(view, R.id.calender_text2, "field 'calenderText2'");
    view = finder.findRequiredView(source, R.id.calender_frameLayout, "field 'calenderFrameLayout'");
    target.calenderFrameLayout = finder.castView(view, R.id.calender_frameLayout, "field 'calenderFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.calenderText1 = null;
    target.calenderText2 = null;
    target.calenderFrameLayout = null;
  }
}
