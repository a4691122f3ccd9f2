/*
 * Copies the views of one group-order row into the ten view fields of a
 * GroupOrderDetailSearchAdapter.ViewHolder, and clears them again. bind finds each view by
 * resource id through the ButterKnife finder and casts it to its field's type. unbind sets each
 * field back to null. ViewHolder's constructor calls ButterKnife.bind, which is how this binding
 * reaches a new holder, so each id below must exist in the row layout the adapter inflates.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class GroupOrderDetailSearchAdapter$ViewHolder$$ViewBinder<T extends GroupOrderDetailSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type makes the finder fail, and the quoted field name
     * only labels that error.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_del_link, "field 'tvDelLink'");
        target.tvDelLink = finder.castView(view, R.id.tv_del_link, "field 'tvDelLink'");
        view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
        target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
        target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
        view = finder.findRequiredView(source, R.id.tv_order_in_room_info, "field 'tvOrderInRoomInfo'");
        target.tvOrderInRoomInfo = finder.castView(view, R.id.tv_order_in_room_info, "field 'tvOrderInRoomInfo'");
        view = finder.findRequiredView(source, R.id.tv_order_fangxing, "field 'tvOrderFangxing'");
        target.tvOrderFangxing = finder.castView(view, R.id.tv_order_fangxing, "field 'tvOrderFangxing'");
        view = finder.findRequiredView(source, R.id.tv_hour_room, "field 'tvHourRoom'");
        target.tvHourRoom = finder.castView(view, R.id.tv_hour_room, "field 'tvHourRoom'");
        view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
        target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        // The id ss_layout fills swipeLayout. It is the same id the adapter returns from
        // getSwipeLayoutResourceId.
        view = finder.findRequiredView(source, R.id.ss_layout, "field 'swipeLayout'");
        target.swipeLayout = finder.castView(view, R.id.ss_layout, "field 'swipeLayout'");
    }

    /**
     * Once nulled, the holder refers to no views until it is bound again.
     */
    @Override public void unbind(T target) {
        target.tvDelLink = null;
        target.ivRoomState = null;
        target.tvPosition = null;
        target.tvOrderBalance = null;
        target.tvOrderInRoomInfo = null;
        target.tvOrderFangxing = null;
        target.tvHourRoom = null;
        target.tvOrderDate = null;
        target.rlContent = null;
        target.swipeLayout = null;
    }
}
