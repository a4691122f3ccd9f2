/*
 * Fills a calendar cell holder from an inflated cell layout: two texts and the container. Each id
 * is required, so a layout lacking one fails with an error naming the field, and unbind sets all
 * three fields back to null.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OverstayCalendarActivity$OverstayCalendarAdapter$ViewHolder$$ViewBinder<T extends OverstayCalendarActivity.OverstayCalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.calenderText1 = finder.castView(finder.findRequiredView(source, R.id.calender_text1, "field 'calenderText1'"), R.id.calender_text1, "field 'calenderText1'");
    target.calenderText2 = finder.castView(finder.findRequiredView(source, R.id.calender_text2, "field 'calenderText2'"), R.id.calender_text2, "field 'calenderText2'");
    target.calenderFrameLayout = finder.castView(finder.findRequiredView(source, R.id.calender_frameLayout, "field 'calenderFrameLayout'"), R.id.calender_frameLayout, "field 'calenderFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.calenderText1 = null;
    target.calenderText2 = null;
    target.calenderFrameLayout = null;
  }
}
