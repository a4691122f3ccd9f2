/*
 * Wires GroupCheckOutActivity's view fields and click handlers to the inflated layout. bind looks
 * up each id in source, casts the view to the field's type and stores it on the target. It
 * attaches debounced listeners to the select-all icon, the title back button and the right-hand
 * text, and all three forward to the same target.onClick(View), which tells them apart by view id.
 * bind has to run before the activity touches any bound field, and unbind later drops the field
 * references.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class GroupCheckOutActivity$$ViewBinder<T extends com.app.jdt.activity.groupmanage.GroupCheckOutActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle =
                finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'tvTitle'"),
                        R.id.title_tv_title, "field 'tvTitle'");
        target.tvOrderBalance =
                finder.castView(finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'"),
                        R.id.tv_order_balance, "field 'tvOrderBalance'");
        target.tvOrdersCount =
                finder.castView(finder.findRequiredView(source, R.id.tv_orders_count, "field 'tvOrdersCount'"),
                        R.id.tv_orders_count, "field 'tvOrdersCount'");
        // One lookup serves both the ivAllSelected field and its click listener, which is why the
        // description names both; if the view is missing, findRequiredView throws with this text
        // in its message.
        View view = finder.findRequiredView(source, R.id.iv_all_selected, "field 'ivAllSelected' and method 'onClick'"
        );
        target.ivAllSelected = finder.castView(view, R.id.iv_all_selected, "field 'ivAllSelected'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // quick double tap on select-all does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvOrders = finder.castView(finder.findRequiredView(source, R.id.lv_orders, "field 'lvOrders'"),
                        R.id.lv_orders, "field 'lvOrders'");
        target.tvLeft =
                finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left,
                        "field 'tvLeft'");
        target.llBottom =
                finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom,
                        "field 'llBottom'");
        // The back button and the confirm text get listeners only, with no fields; the activity's
        // onClick finishes on the back id and starts checkout on tv_right.
        view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; listeners already set on the views stay attached.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvOrderBalance = null;
        target.tvOrdersCount = null;
        target.ivAllSelected = null;
        target.lvOrders = null;
        target.tvLeft = null;
        target.llBottom = null;
    }
}
