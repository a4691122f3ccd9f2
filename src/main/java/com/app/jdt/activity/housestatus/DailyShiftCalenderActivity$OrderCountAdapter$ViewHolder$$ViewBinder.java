/*
 * Binds the three views of a calendar cell holder by resource id, and clears them again on unbind.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DailyShiftCalenderActivity$OrderCountAdapter$ViewHolder$$ViewBinder<T extends DailyShiftCalenderActivity.OrderCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is missing from the
        // cell. castView fails the same way if the view has the wrong type.
        view = finder.findRequiredView(source, R.id.calender_date, "field 'calenderDate'");
        target.calenderDate = finder.castView(view, R.id.calender_date, "field 'calenderDate'");
        view = finder.findRequiredView(source, R.id.calender_price, "field 'calenderPrice'");
        target.calenderPrice = finder.castView(view, R.id.calender_price, "field 'calenderPrice'");
        view = finder.findRequiredView(source, R.id.item_Layout, "field 'itemLayout'");
        target.itemLayout = finder.castView(view, R.id.item_Layout, "field 'itemLayout'");
    }

    @Override public void unbind(T target) {
        // Nulling the fields releases the cell's views from the holder.
        target.calenderDate = null;
        target.calenderPrice = null;
        target.itemLayout = null;
    }
}
