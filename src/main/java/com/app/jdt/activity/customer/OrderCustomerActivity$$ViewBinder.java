/*
 * Wires the views of OrderCustomerActivity's layout into its fields and routes their clicks to its
 * single onClick handler. bind looks up each id in source through the Finder, casts it to the
 * declared field type and stores it on target. Ids that also take clicks get a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick, which dispatches by
 * view id. Four ids (title_btn_left, img_right, iv_arrow_left, iv_date) receive only a listener
 * and are not kept in fields. unbind clears the stored field references.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OrderCustomerActivity$$ViewBinder<T extends OrderCustomerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the lookup happens
        // once and the same instance gets both.
        View view;
        // findRequiredView fails with an exception naming the description string when the id is
        // absent from source, so every id listed here must exist in the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onClick'");
        // castView checks the found view against the field type, so a layout element of another
        // class makes binding fail here instead of at first use.
        target.titleTvOption = (Button) finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
        // The debouncing listener drops further clicks that arrive before the first one has been
        // handled, so rapid taps do not open the same dialog or screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        // ivSortLine and idsdRlContent are declared as plain View fields, so no cast is needed.
        target.ivSortLine = (View) finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
        view = (View) finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
        target.ivSort = (ImageView) finder.castView(view, R.id.iv_sort, "field 'ivSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
        target.ivScreen = (ImageView) finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutBottomScreenSort = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
        target.tvDays = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'");
        target.idsdRlContent = (View) finder.findRequiredView(source, R.id.idsd_rl_content, "field 'idsdRlContent'");
        view = (View) finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight' and method 'onClick'");
        target.ivArrowRight = (ImageView) finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_right, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_arrow_left, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_date, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    /**
     * Only the ten field references are cleared; the click listeners set in bind stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.titleTvOption = null;
        target.tvCount = null;
        target.ivSortLine = null;
        target.ivSort = null;
        target.ivScreen = null;
        target.ivAdd = null;
        target.layoutBottomScreenSort = null;
        target.tvDays = null;
        target.idsdRlContent = null;
        target.ivArrowRight = null;
    }
}
