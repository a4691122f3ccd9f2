/*
 * Connects OneKeyCheckInActivity to its layout. bind looks up each required view by resource id
 * and casts it into the matching activity field. It also attaches click listeners that all forward
 * to the activity's single onClick, which switches on the view id. bind must run after the content
 * view is set, because a required lookup fails when the id is absent. unbind clears the fields
 * afterwards.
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

public class OneKeyCheckInActivity$$ViewBinder<T extends OneKeyCheckInActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'tvTitle'"), R.id.title_tv_title, "field 'tvTitle'");
        target.tvOrderBalance = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'"), R.id.tv_order_balance, "field 'tvOrderBalance'");
        target.tvOrdersCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_orders_count, "field 'tvOrdersCount'"), R.id.tv_orders_count, "field 'tvOrdersCount'");
        // The all-selected icon is fetched once and used twice: it becomes the ivAllSelected field
        // and is also a click source. Its description string names both the field and the method,
        // so a failed lookup reports both uses.
        View view = (View) finder.findRequiredView(source, R.id.iv_all_selected, "field 'ivAllSelected' and method 'onClick'");
        target.ivAllSelected = (ImageView) finder.castView(view, R.id.iv_all_selected, "field 'ivAllSelected'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description string given with each lookup appears in the failure message, which
        // names the field whose id could not be found.
        target.lvOrders = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_orders, "field 'lvOrders'"), R.id.lv_orders, "field 'lvOrders'");
        target.tvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        ((View) finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_right, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the fields are cleared here. The back button, confirm button and icon keep their
     * listeners, and those listeners still call the target.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvOrderBalance = null;
        target.tvOrdersCount = null;
        target.ivAllSelected = null;
        target.lvOrders = null;
        target.tvLeft = null;
        target.llBottom = null;
    }
}
