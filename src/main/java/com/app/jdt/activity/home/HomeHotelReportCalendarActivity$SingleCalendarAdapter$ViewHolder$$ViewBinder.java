/*
 * Attaches the three views of a calendar grid cell to a holder by resource id when the holder is
 * built, and clears those fields again on unbind.
 */
package com.app.jdt.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HomeHotelReportCalendarActivity$SingleCalendarAdapter$ViewHolder$$ViewBinder<T extends HomeHotelReportCalendarActivity.SingleCalendarAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup goes through findRequiredView, so a cell layout that lacks one of these ids
        // makes binding fail instead of leaving the field null.
        target.calenderText1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calender_text1, "field 'calenderText1'"), R.id.calender_text1, "field 'calenderText1'");
        target.calenderText2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calender_text2, "field 'calenderText2'"), R.id.calender_text2, "field 'calenderText2'");
        target.calenderFrameLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.calender_frameLayout, "field 'calenderFrameLayout'"), R.id.calender_frameLayout, "field 'calenderFrameLayout'");

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the cell views.
        target.calenderText1 = null;
        target.calenderText2 = null;
        target.calenderFrameLayout = null;

    }
}
