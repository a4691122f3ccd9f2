/*
 * Binds the child row's nine views by id into a ChildHolder and clears them again; ChildHolder's
 * constructor reaches bind through ButterKnife.bind(this, itemView). bind fills every field in one
 * pass, and unbind nulls the same nine fields so the holder no longer keeps the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RushCheckRoomHasAdapter$ChildHolder$$ViewBinder<T extends RushCheckRoomHasAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup uses the required form, so a layout that lacks any of these ids stops
        // binding with an error naming the field. castView turns the found View into the field's
        // declared widget type.
        target.ivRoomState = finder.castView((View) finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'"), R.id.iv_room_state, "field 'ivRoomState'");
        target.ivState = finder.castView((View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'"), R.id.iv_state, "field 'ivState'");
        target.ivClock = finder.castView((View) finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'"), R.id.iv_clock, "field 'ivClock'");
        target.tvRoomInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
        target.tvRoomUser = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_user, "field 'tvRoomUser'"), R.id.tv_room_user, "field 'tvRoomUser'");
        target.tvHouseType = finder.castView((View) finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'"), R.id.tv_house_type, "field 'tvHouseType'");
        target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvOrderDetails = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'"), R.id.tv_order_details, "field 'tvOrderDetails'");
        target.rlContentView = finder.castView((View) finder.findRequiredView(source, R.id.rl_content_view, "field 'rlContentView'"), R.id.rl_content_view, "field 'rlContentView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling mirrors bind field for field, so a view added to bind also needs its own line
        // here.
        target.ivRoomState = null;
        target.ivState = null;
        target.ivClock = null;
        target.tvRoomInfo = null;
        target.tvRoomUser = null;
        target.tvHouseType = null;
        target.tvDate = null;
        target.tvOrderDetails = null;
        target.rlContentView = null;
    }
}
