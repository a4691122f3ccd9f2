/*
 * Attaches the twelve view fields of the order verification group row holder to views found by id
 * in that row's layout, and clears them again. Each lookup goes through the finder's required-view
 * check and then a cast to the field's own type, so a missing or mistyped view fails at bind time
 * with the field's description. The adapter reads these fields while binding a group row, so bind
 * must run before that and unbind only once the row is no longer used.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class OrderVerificationAdapter$GroupViewHolder$$ViewBinder<T extends OrderVerificationAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    public OrderVerificationAdapter$GroupViewHolder$$ViewBinder() {
    }

    /**
     * The fields are assigned directly from this class, so in the holder they have to stay
     * non-private and in this package.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Finding tv_order_details here works only because the group layout has its own
        // tv_item_name and other ids; the child layout's same-named ids are resolved separately by
        // the child binder.
        target.tvOrderDetails = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'"), R.id.tv_order_details, "field 'tvOrderDetails'");
        target.ivRoomState = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'"), R.id.iv_room_state, "field 'ivRoomState'");
        target.tvItemNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_num, "field 'tvItemNum'"), R.id.tv_item_num, "field 'tvItemNum'");
        target.tvItemName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'"), R.id.tv_item_name, "field 'tvItemName'");
        target.tvItemRoom = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_room, "field 'tvItemRoom'"), R.id.tv_item_room, "field 'tvItemRoom'");
        target.ivClock = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'"), R.id.iv_clock, "field 'ivClock'");
        target.tvReceivableAmount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_receivable_amount, "field 'tvReceivableAmount'"), R.id.tv_receivable_amount, "field 'tvReceivableAmount'");
        target.tvDiffAmount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_diff_amount, "field 'tvDiffAmount'"), R.id.tv_diff_amount, "field 'tvDiffAmount'");
        target.llReceipt = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_receipt, "field 'llReceipt'"), R.id.ll_receipt, "field 'llReceipt'");
        // sl_root must really be a SwipeLayout, and it must be the same id that
        // getSwipeLayoutResourceId returns, or the cast or the swipe handling fails.
        target.slRoot = (SwipeLayout)finder.castView((View)finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'"), R.id.sl_root, "field 'slRoot'");
        target.ivArrowBottom = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'ivArrowBottom'"), R.id.iv_arrow_bottom, "field 'ivArrowBottom'");
        target.rlContent = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    }

    /**
     * Nulling each field lets the holder stop referencing the row's views; any field read after
     * this returns null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderDetails = null;
        target.ivRoomState = null;
        target.tvItemNum = null;
        target.tvItemName = null;
        target.tvItemRoom = null;
        target.ivClock = null;
        target.tvReceivableAmount = null;
        target.tvDiffAmount = null;
        target.llReceipt = null;
        target.slRoot = null;
        target.ivArrowBottom = null;
        target.rlContent = null;
    }
}
