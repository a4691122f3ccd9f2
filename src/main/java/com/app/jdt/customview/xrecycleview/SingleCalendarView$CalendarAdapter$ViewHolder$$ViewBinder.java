/*
 * Connects a calendar grid cell's text view and its clickable container to the view holder's
 * fields. Each view is looked up by id as a required view and cast before it is assigned. unbind
 * sets both fields back to null so the holder drops its view references.
 */
package com.app.jdt.customview.xrecycleview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SingleCalendarView$CalendarAdapter$ViewHolder$$ViewBinder<T extends SingleCalendarView.CalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calender_text2, "field 'calenderText2'");
    target.calenderText2 = finder.castView(view, R.id.calender_text2, "field 'calenderText2'");
    view = finder.findRequiredView(source, R.id.calender_frameLayout, "field 'calenderFrameLayout'");
    target.calenderFrameLayout = finder.castView(view, R.id.calender_frameLayout, "field 'calenderFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.calenderText2 = null;
    target.calenderFrameLayout = null;
  }
}
