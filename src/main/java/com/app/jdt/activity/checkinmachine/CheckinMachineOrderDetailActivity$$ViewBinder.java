/*
 * Binds the views of the single order detail screen to the fields of a
 * CheckinMachineOrderDetailActivity. bind finds each required view by id in source, casts it to
 * the field's type and assigns it to target. The left title button is the one view that also gets
 * a click listener, which forwards to target.onClick. unbind nulls all eleven fields, so the
 * activity drops its references to the views. bind must run before the activity reads any of these
 * fields.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CheckinMachineOrderDetailActivity$$ViewBinder<T extends CheckinMachineOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The button's view is held in a local so it can both fill titleBtnLeft and receive the
        // click listener below.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // The debouncing listener from ButterKnife ignores a click made while a previous one is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Each remaining field is a plain TextView lookup; a missing id makes findRequiredView
        // fail naming the field in the message.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.tvHotelName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'"), R.id.tv_hotel_name, "field 'tvHotelName'");
        target.tvRoomNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'"), R.id.tv_room_num, "field 'tvRoomNum'");
        target.tvRzrName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rzr_name, "field 'tvRzrName'"), R.id.tv_rzr_name, "field 'tvRzrName'");
        target.tvRzDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rz_date, "field 'tvRzDate'"), R.id.tv_rz_date, "field 'tvRzDate'");
        target.tvLdDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ld_date, "field 'tvLdDate'"), R.id.tv_ld_date, "field 'tvLdDate'");
        target.tvRoomAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_room_amount, "field 'tvRoomAmount'"), R.id.tv_room_amount, "field 'tvRoomAmount'");
        target.tvCommissionRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_commission_rate, "field 'tvCommissionRate'"), R.id.tv_commission_rate, "field 'tvCommissionRate'");
        target.tvCommission = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'"), R.id.tv_commission, "field 'tvCommission'");
        target.tvItemDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_detail, "field 'tvItemDetail'"), R.id.tv_item_detail, "field 'tvItemDetail'");
    }

    @Override
    public void unbind(T target) {
        // The click listener attached in bind stays on the button view; only the fields are
        // cleared.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.tvHotelName = null;
        target.tvRoomNum = null;
        target.tvRzrName = null;
        target.tvRzDate = null;
        target.tvLdDate = null;
        target.tvRoomAmount = null;
        target.tvCommissionRate = null;
        target.tvCommission = null;
        target.tvItemDetail = null;
    }
}
