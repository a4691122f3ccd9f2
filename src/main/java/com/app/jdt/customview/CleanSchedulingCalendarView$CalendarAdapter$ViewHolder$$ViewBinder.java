/*
 * Binds the four views of the calendar cell's ViewHolder by resource id and clears them again on
 * unbind. ButterKnife.bind in the ViewHolder constructor reaches this class through its name.
 */
package com.app.jdt.customview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Bind View Helper Class
 */
public class CleanSchedulingCalendarView$CalendarAdapter$ViewHolder$$ViewBinder<T extends  com.app.jdt.customview.CleanSchedulingCalendarView.CalendarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	public void bind(final ButterKnife.Finder  finder,final T target, Object source) {


				View view = null;
				// findRequiredView fails at once if the cell layout lacks the id. castView
				// converts the found view to the field's declared type.
				view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
				target.calenderDate = finder.castView(view, R.id.calender_date, "field 'calenderDate'");



				view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
				target.calenderPrice = finder.castView(view, R.id.calender_price, "field 'calenderPrice'");



				view = finder.findRequiredView(source, R.id.remark_text, "field 'remarkText'");
				target.remarkText = finder.castView(view, R.id.remark_text, "field 'remarkText'");



				view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
				target.itemLayout = finder.castView(view, R.id.item_Layout, "field 'itemLayout'");

	}

	public void unbind(final T target) {


		// Nulls the same four fields that bind set, which drops the references to the cell's
		// views.
		target.calenderDate = null;
		target.calenderPrice = null;
		target.remarkText = null;
		target.itemLayout = null;

	}
	
}
