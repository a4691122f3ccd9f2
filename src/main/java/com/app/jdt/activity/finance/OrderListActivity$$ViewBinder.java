/*
 * Binds OrderListActivity's title button, title text and order list into its fields, and forwards
 * back-button clicks to the activity's onClick through a debouncing listener; unbind clears the
 * three fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted description, which names both
        // the field and the onClick method bound to this view.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.lvOrder = finder.castView(finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'"), R.id.lv_order, "field 'lvOrder'");
    }

    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.lvOrder = null;
    }
}
