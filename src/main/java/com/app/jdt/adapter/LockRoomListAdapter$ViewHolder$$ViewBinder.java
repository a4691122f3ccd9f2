/*
 * Connects the nineteen view fields of LockRoomListAdapter.ViewHolder to views in a row and later
 * disconnects them. bind runs with the row as source. For each field it finds the view with the
 * matching id, failing with the quoted field name when the id is absent, and casts it to the
 * field's declared type. unbind nulls the same fields so the holder keeps no references to the
 * row's views.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class LockRoomListAdapter$ViewHolder$$ViewBinder<T extends LockRoomListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the row passed in must contain all nineteen ids. A layout
     * missing any of them stops binding at that field with an error naming it, and the fields
     * after it stay unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; it only carries the found view into the cast that
        // follows.
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
        target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
        view = finder.findRequiredView(source, R.id.tv_fangxing, "field 'tvFangxing'");
        target.tvFangxing = finder.castView(view, R.id.tv_fangxing, "field 'tvFangxing'");
        // orderAvatar, orderTs, ivCleanStatus, ivBluetoothLock and imgCheck are cast to ImageView,
        // fjssLayout and llContent to LinearLayout, llItme to RelativeLayout, and the rest to
        // TextView, following the field types declared in the holder.
        view = finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'");
        target.orderAvatar = finder.castView(view, R.id.order_avatar, "field 'orderAvatar'");
        view = finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'");
        target.orderGrade = finder.castView(view, R.id.order_grade, "field 'orderGrade'");
        view = finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'");
        target.orderTs = finder.castView(view, R.id.order_ts, "field 'orderTs'");
        view = finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'");
        target.ivCleanStatus = finder.castView(view, R.id.iv_clean_status, "field 'ivCleanStatus'");
        view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
        target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
        view = finder.findRequiredView(source, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
        target.ivBluetoothLock = finder.castView(view, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
        view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
        target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
        view = finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'");
        target.tvZaocan = finder.castView(view, R.id.tv_zaocan, "field 'tvZaocan'");
        view = finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'");
        target.fjssLayout = finder.castView(view, R.id.fjss_layout, "field 'fjssLayout'");
        view = finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'");
        target.llItme = finder.castView(view, R.id.ll_itme, "field 'llItme'");
        view = finder.findRequiredView(source, R.id.txt_old_price, "field 'txtOldPrice'");
        target.txtOldPrice = finder.castView(view, R.id.txt_old_price, "field 'txtOldPrice'");
        view = finder.findRequiredView(source, R.id.txt_price_now, "field 'txtPriceNow'");
        target.txtPriceNow = finder.castView(view, R.id.txt_price_now, "field 'txtPriceNow'");
        view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
        target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_auto_unlock, "field 'tvAutoUnlock'");
        target.tvAutoUnlock = finder.castView(view, R.id.tv_auto_unlock, "field 'tvAutoUnlock'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tv_auto_unlock_detail, "field 'tvAutoUnlockDetail'");
        target.tvAutoUnlockDetail = finder.castView(view, R.id.tv_auto_unlock_detail, "field 'tvAutoUnlockDetail'");
    }

    /**
     * Once this has run every field is null, so bindData on the same holder would fail until bind
     * runs again.
     */
    @Override public void unbind(T target) {
        target.tvOrderDetails = null;
        target.tvFangxing = null;
        target.orderAvatar = null;
        target.orderGrade = null;
        target.orderTs = null;
        target.ivCleanStatus = null;
        target.tvRoomInfo = null;
        target.ivBluetoothLock = null;
        target.txtDate = null;
        target.tvZaocan = null;
        target.fjssLayout = null;
        target.llItme = null;
        target.txtOldPrice = null;
        target.txtPriceNow = null;
        target.imgCheck = null;
        target.tvUserName = null;
        target.tvAutoUnlock = null;
        target.llContent = null;
        target.tvAutoUnlockDetail = null;
    }
}
