/*
 * Copies the views of one inflated room-card row into the fifteen view fields of a
 * GroupMarkCardAdapter.ChildViewHolder, and clears them again. bind finds each view by its
 * resource id through the ButterKnife finder and casts it to the type of the field it fills.
 * unbind sets each of those fields back to null. ChildViewHolder's constructor calls
 * ButterKnife.bind, which is how this binding reaches a new holder, so every id below has to exist
 * in the row layout the adapter inflates.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class GroupMarkCardAdapter$ChildViewHolder$$ViewBinder<T extends GroupMarkCardAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view handed to the holder. findRequiredView fails when an id is not found,
     * and castView fails when the view is not of the field's type. The quoted field name only
     * labels that error, so one missing or mistyped view stops the whole bind.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_unlock_log, "field 'tvUnlockLog'");
        target.tvUnlockLog = finder.castView(view, R.id.tv_unlock_log, "field 'tvUnlockLog'");
        view = finder.findRequiredView(source, R.id.tv_set_log, "field 'tvSetLog'");
        target.tvSetLog = finder.castView(view, R.id.tv_set_log, "field 'tvSetLog'");
        view = finder.findRequiredView(source, R.id.ll_order_details, "field 'llOrderDetails'");
        target.llOrderDetails = finder.castView(view, R.id.ll_order_details, "field 'llOrderDetails'");
        view = finder.findRequiredView(source, R.id.order_status_image, "field 'orderStatusImage'");
        target.orderStatusImage = finder.castView(view, R.id.order_status_image, "field 'orderStatusImage'");
        view = finder.findRequiredView(source, R.id.rzr_status_image, "field 'rzrStatusImage'");
        target.rzrStatusImage = finder.castView(view, R.id.rzr_status_image, "field 'rzrStatusImage'");
        view = finder.findRequiredView(source, R.id.fjh_text, "field 'fjhText'");
        target.fjhText = finder.castView(view, R.id.fjh_text, "field 'fjhText'");
        view = finder.findRequiredView(source, R.id.tv_fjh_text, "field 'tvFjhText'");
        target.tvFjhText = finder.castView(view, R.id.tv_fjh_text, "field 'tvFjhText'");
        view = finder.findRequiredView(source, R.id.tv_lou_text, "field 'tvLouText'");
        target.tvLouText = finder.castView(view, R.id.tv_lou_text, "field 'tvLouText'");
        view = finder.findRequiredView(source, R.id.lanya_Image, "field 'lanyaImage'");
        target.lanyaImage = finder.castView(view, R.id.lanya_Image, "field 'lanyaImage'");
        view = finder.findRequiredView(source, R.id.iv_hour_room, "field 'ivHourRoom'");
        target.ivHourRoom = finder.castView(view, R.id.iv_hour_room, "field 'ivHourRoom'");
        view = finder.findRequiredView(source, R.id.start_end_time, "field 'startEndTime'");
        target.startEndTime = finder.castView(view, R.id.start_end_time, "field 'startEndTime'");
        view = finder.findRequiredView(source, R.id.ruzhu_days, "field 'ruzhuDays'");
        target.ruzhuDays = finder.castView(view, R.id.ruzhu_days, "field 'ruzhuDays'");
        view = finder.findRequiredView(source, R.id.icrc_num, "field 'icrcNum'");
        target.icrcNum = finder.castView(view, R.id.icrc_num, "field 'icrcNum'");
        view = finder.findRequiredView(source, R.id.item_main_layout, "field 'itemMainLayout'");
        target.itemMainLayout = finder.castView(view, R.id.item_main_layout, "field 'itemMainLayout'");
        // slRoot is the row's SwipeLayout. It has the same id the adapter returns from
        // getSwipeLayoutResourceId, and the adapter closes it on every bind.
        view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
        target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
    }

    /**
     * After this runs the holder keeps no references to the row's views, and any later
     * bindViewHolder on it would hit null fields until it is bound again.
     */
    @Override public void unbind(T target) {
        target.tvUnlockLog = null;
        target.tvSetLog = null;
        target.llOrderDetails = null;
        target.orderStatusImage = null;
        target.rzrStatusImage = null;
        target.fjhText = null;
        target.tvFjhText = null;
        target.tvLouText = null;
        target.lanyaImage = null;
        target.ivHourRoom = null;
        target.startEndTime = null;
        target.ruzhuDays = null;
        target.icrcNum = null;
        target.itemMainLayout = null;
        target.slRoot = null;
    }
}
