/*
 * Binds the three views of one calendar grid cell onto the date picker adapter's ViewHolder. Every
 * lookup is required, so a cell layout that lacks any of the three ids fails when bound. unbind
 * nulls the same three fields, and there is no base binder to call.
 */
package com.app.jdt.activity.order;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderTableDatePickActivity$SinglePickAdapter$ViewHolder$$ViewBinder<T extends OrderTableDatePickActivity.SinglePickAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string shows up in the failure message when calender_text1 is absent
        // from the inflated cell.
        target.calenderText1 = finder.castView(finder.findRequiredView(source, R.id.calender_text1, "field 'calenderText1'"), R.id.calender_text1, "field 'calenderText1'");
        target.calenderText2 = finder.castView(finder.findRequiredView(source, R.id.calender_text2, "field 'calenderText2'"), R.id.calender_text2, "field 'calenderText2'");
        target.calenderFrameLayout = finder.castView(finder.findRequiredView(source, R.id.calender_frameLayout, "field 'calenderFrameLayout'"), R.id.calender_frameLayout, "field 'calenderFrameLayout'");
    }

    @Override
    public void unbind(T target) {
        target.calenderText1 = null;
        target.calenderText2 = null;
        target.calenderFrameLayout = null;
    }
}
