/*
 * Binds the two text views and the frame layout of one calendar grid cell to its holder, failing
 * if any id is missing from the cell layout, and clears them again on unbind. The holder's
 * constructor calls this through ButterKnife.bind, so each inflated cell gets its own set of
 * references.
 */
package com.app.jdt.activity.lockhouse;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class LockRoomCalendarActivity$SingleCalendarAdapter$ViewHolder$$ViewBinder<T extends LockRoomCalendarActivity.SingleCalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
