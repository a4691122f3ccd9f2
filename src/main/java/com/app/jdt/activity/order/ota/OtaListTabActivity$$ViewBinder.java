/*
 * Connects the order-list activity's layout to its fields and click handler through ButterKnife's
 * ViewBinder contract. bind looks up thirteen field views by resource id, casts each into the
 * matching field of the target, and gives eleven views a click listener that forwards to the
 * target's single onClick, which then branches on the view id. unbind drops the field references
 * so the activity no longer holds the views, while the listeners stay on the views themselves.
 */
package com.app.jdt.activity.order.ota;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/***
 * 针对 OtaListTabActivity 类的ViewBinder
 ***/
public class OtaListTabActivity$$ViewBinder<T extends OtaListTabActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so binding fails on a layout that lacks any of these
     * ids, and the quoted description names the missing field or method in the error. Each
     * castView must also match the declared type of its field, for example ConstraintLayout for
     * timeCL.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// One local is reused for every lookup, so each setOnClickListener below applies to the
		// view found just before it, and reordering the lines would attach listeners to the wrong
		// views.
		View view;
		view = finder.findRequiredView(source, R.id.title_tv_title,"field 'titleTV'");
		target.titleTV = finder.castView(view, R.id.title_tv_title, "field 'titleTV'");

		view = finder.findRequiredView(source, R.id.calender_text,"field 'calenderTV'");
		target.calenderTV = finder.castView(view, R.id.calender_text, "field 'calenderTV'");

		view = finder.findRequiredView(source, R.id.actOtaList_time_CL,"field 'timeCL'");
		target.timeCL = finder.castView(view, R.id.actOtaList_time_CL, "field 'timeCL'");

		view = finder.findRequiredView(source, R.id.actOtaList_time_TV,"field 'timeTV'");
		target.timeTV = finder.castView(view, R.id.actOtaList_time_TV, "field 'timeTV'");

		view = finder.findRequiredView(source, R.id.actOtaList_allCount_TV,"field 'allCountTV'");
		target.allCountTV = finder.castView(view, R.id.actOtaList_allCount_TV, "field 'allCountTV'");

		view = finder.findRequiredView(source, R.id.actOtaList_allCost_TV,"field 'allCostTV'");
		target.allCostTV = finder.castView(view, R.id.actOtaList_allCost_TV, "field 'allCostTV'");

		// From here on, a view both fills a field and receives clicks. DebouncingOnClickListener
		// drops a click that arrives while an earlier one is still being handled, so quick
		// repeated taps on any bound view reach onClick once.
		view = finder.findRequiredView(source, R.id.actOtaList_sort_IV,"field 'sortIV' and method 'onClick'");
		target.sortIV = finder.castView(view, R.id.actOtaList_sort_IV, "field 'sortIV'");
		// Each anonymous listener captures the final target and keeps a reference to the activity
		// for as long as the view holds the listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.actOtaList_screen_IV,"field 'screenIV' and method 'onClick'");
		target.screenIV = finder.castView(view, R.id.actOtaList_screen_IV, "field 'screenIV'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.img_right,"field 'imgRight' and method 'onClick'");
		target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.img_middle_right,"field 'imgMiddleRight' and method 'onClick'");
		target.imgMiddleRight = finder.castView(view, R.id.img_middle_right, "field 'imgMiddleRight'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.moth_day_swith_tv,"field 'mothDaySwithTv' and method 'onClick'");
		target.mothDaySwithTv = finder.castView(view, R.id.moth_day_swith_tv, "field 'mothDaySwithTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.can_book_num_tv,"field 'canBookNumTv' and method 'onClick'");
		target.canBookNumTv = finder.castView(view, R.id.can_book_num_tv, "field 'canBookNumTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// layoutRight is bound to a field but gets no listener.
		view = finder.findRequiredView(source, R.id.layout_right,"field 'layoutRight'");
		target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");

		// These five ids have no field and only forward clicks, so unbind has nothing to clear for
		// them.
		view = finder.findRequiredView(source, R.id.title_btn_left,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.calender_left_button,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.calender_right_button,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.fj_calender_button,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.actOtaList_delete_IV,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
    }

    /**
     * Nulls exactly the thirteen fields set in bind, in the same order. The listeners attached in
     * bind are not removed.
     */
    @Override
    public void unbind(T target) {

		target.titleTV = null;

		target.calenderTV = null;

		target.timeCL = null;

		target.timeTV = null;

		target.allCountTV = null;

		target.allCostTV = null;

		target.sortIV = null;

		target.screenIV = null;

		target.imgRight = null;

		target.imgMiddleRight = null;

		target.mothDaySwithTv = null;

		target.canBookNumTv = null;

		target.layoutRight = null;

    }
}
