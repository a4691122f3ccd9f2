/*
 * Binds the price calendar screen's back button, title, room-info text and calendar view into the
 * activity. Only the back button is wired to onClick, through a debouncing listener, and unbind
 * clears the same four fields.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.PriceCalendarView;

public class OverstayPriceCalendarActivity$$ViewBinder<T extends OverstayPriceCalendarActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
		target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		// Each lookup fails at bind time if the id is missing or the view's type differs from the
		// field's.
		target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
		target.tvRoomInfo = finder.castView(finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
		target.calenderView = finder.castView(finder.findRequiredView(source, R.id.calender_view, "field 'calenderView'"), R.id.calender_view, "field 'calenderView'");
	}

	/**
	 * Must null exactly the four fields set in bind.
	 */
	@Override
	public void unbind(T target) {
		target.titleBtnLeft = null;
		target.titleTvTitle = null;
		target.tvRoomInfo = null;
		target.calenderView = null;
	}
}
