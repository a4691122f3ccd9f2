/*
 * Binds the order-table screen's views to fields on its activity and sends clicks from eight views
 * to the activity's single onClick. Binding runs after the base binder has set the inherited
 * views. Each view is looked up in source and cast to its field's type, and each clickable one
 * gets a debouncing listener. unbind clears the ten fields that bind set. The two views bound only
 * for their clicks have no field, so unbind has nothing to clear for them.
 */
package com.app.jdt.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity$$ViewBinder;

public class OrderTableActivity$$ViewBinder<T extends OrderTableActivity> extends BaseLogActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base-class views are bound first; without this call the inherited fields stay unset.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with this description if the id is missing from the layout, so a
        // bad layout stops binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
        target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
        // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // view is reassigned inline only to keep the local current; this view gets no listener.
        target.calenderText = finder.castView(view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
        view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
        target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCount = finder.castView(view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
        target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
        target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
        target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTop = finder.castView(view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
        target.tvDuration = finder.castView(view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound only for its click, with no field, so it does not appear in unbind.
        view = finder.findRequiredView(source, R.id.title_btn_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fj_calender_button, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Inherited fields are released first, then this class's own references, so the activity
        // keeps no views after unbinding.
        super.unbind(target);
        target.calenderLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.tvCount = null;
        target.ivScreen = null;
        target.ivDate = null;
        target.ivSort = null;
        target.rlTop = null;
        target.tvDuration = null;
        target.ivDelete = null;
    }
}
