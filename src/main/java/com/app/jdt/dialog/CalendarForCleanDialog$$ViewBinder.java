/*
 * Connects CalendarForCleanDialog's title text and calendar view to their fields. It also wires
 * the close view, which has no field, to call target.onClick with no argument through a debouncing
 * listener. unbind clears only the two fields that bind set.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CalendarForCleanDialog$$ViewBinder<T extends CalendarForCleanDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.calender_view, "field 'calenderView'");
        target.calenderView = finder.castView(view, R.id.calender_view, "field 'calenderView'");
        // Only a listener is attached here; the view is not stored, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.dup_txt_close, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.calenderView = null;
    }
}
