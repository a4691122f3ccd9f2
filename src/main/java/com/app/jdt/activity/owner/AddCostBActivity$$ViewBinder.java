/*
 * Binds the views of AddCostBActivity's layout to the activity's fields and routes back-button
 * clicks to its onClick. unbind clears those fields again.
 */
package com.app.jdt.activity.owner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AddCostBActivity$$ViewBinder<T extends AddCostBActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and its description string
        // names the field and method for that error message.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener drops a click that comes too soon after one it just handled,
        // then forwards the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining views are only assigned to their fields and get no listener here, so
        // btnAdd gets its listener in the activity itself.
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.hotelInforExpandList = finder.castView(finder.findRequiredView(source, R.id.hotel_infor_expandList, "field 'hotelInforExpandList'"), R.id.hotel_infor_expandList, "field 'hotelInforExpandList'");
        target.tvLockRoomCount = finder.castView(finder.findRequiredView(source, R.id.tv_lock_room_count, "field 'tvLockRoomCount'"), R.id.tv_lock_room_count, "field 'tvLockRoomCount'");
        target.btnAdd = finder.castView(finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'"), R.id.btn_add, "field 'btnAdd'");
        target.layoutLockBottom = finder.castView(finder.findRequiredView(source, R.id.layout_lock_bottom, "field 'layoutLockBottom'"), R.id.layout_lock_bottom, "field 'layoutLockBottom'");
        target.activityAddCost = finder.castView(finder.findRequiredView(source, R.id.activity_add_cost, "field 'activityAddCost'"), R.id.activity_add_cost, "field 'activityAddCost'");
    }

    @Override
    public void unbind(T target) {
        // Clears the seven fields that bind assigned; the click listener stays set on the button
        // view itself.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.hotelInforExpandList = null;
        target.tvLockRoomCount = null;
        target.btnAdd = null;
        target.layoutLockBottom = null;
        target.activityAddCost = null;
    }
}
