/*
 * Binds the three views of an OrderCountAdapter cell. bind finds each required id in the source,
 * fails if one is missing, casts it and assigns calenderDate, calenderPrice or itemLayout. unbind
 * sets the same three fields back to null.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanCalenderActivity$OrderCountAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.activity.sheshi.ZaocanCalenderActivity.OrderCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
		target.calenderDate = finder.castView(view, R.id.calender_date, "field 'calenderDate'");
		view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
		target.calenderPrice = finder.castView(view, R.id.calender_price, "field 'calenderPrice'");
		view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
		target.itemLayout = finder.castView(view, R.id.item_Layout, "field 'itemLayout'");
	}

	/**
	 * Releases only the references that bind assigned.
	 */
	@Override public void unbind(T target) {
		target.calenderDate = null;
		target.calenderPrice = null;
		target.itemLayout = null;
	}
}
