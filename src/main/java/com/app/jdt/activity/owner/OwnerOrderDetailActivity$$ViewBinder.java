/*
 * Binds the order detail activity's fields to views in its layout for ButterKnife, and later
 * releases them. bind looks up each view by id in source, casts it to the type of the matching
 * field on target and stores it there. unbind sets the same 35 fields back to null. The binder
 * writes the fields directly, so they must stay accessible within the package. Every lookup is
 * required, so bind must run only after the layout holding all these ids is in place. No click
 * listeners are attached here.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.NumberProgressBar;

/**
 * 业主订单详情
 */

public class OwnerOrderDetailActivity$$ViewBinder<T extends OwnerOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Called through ButterKnife.bind with the activity as target; source is the object searched
     * for the ids. The first id that is missing, or whose view has the wrong type, throws, and the
     * fields after that point stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines follows one pattern: findRequiredView fetches the view or throws,
        // then castView converts it to the field's declared type. The quoted text only names the
        // field in the exception message.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        // The bindings run in a fixed order, but none depends on another, so a pair can be moved
        // freely. A field added to the activity needs its own find and cast pair here and a
        // matching null assignment in unbind.
        view = finder.findRequiredView(source, R.id.iv_order_state, "field 'ivOrderState'");
        target.ivOrderState = finder.castView(view, R.id.iv_order_state, "field 'ivOrderState'");
        view = finder.findRequiredView(source, R.id.tv_order_ddh, "field 'tvOrderDdh'");
        target.tvOrderDdh = finder.castView(view, R.id.tv_order_ddh, "field 'tvOrderDdh'");
        view = finder.findRequiredView(source, R.id.iv_room_pic, "field 'ivRoomPic'");
        target.ivRoomPic = finder.castView(view, R.id.iv_room_pic, "field 'ivRoomPic'");
        view = finder.findRequiredView(source, R.id.tv_room_score, "field 'tvRoomScore'");
        target.tvRoomScore = finder.castView(view, R.id.tv_room_score, "field 'tvRoomScore'");
        view = finder.findRequiredView(source, R.id.iv_room_tese, "field 'ivRoomTese'");
        target.ivRoomTese = finder.castView(view, R.id.iv_room_tese, "field 'ivRoomTese'");
        view = finder.findRequiredView(source, R.id.iv_zdf_icon, "field 'ivZdfIcon'");
        target.ivZdfIcon = finder.castView(view, R.id.iv_zdf_icon, "field 'ivZdfIcon'");
        view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
        target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
        view = finder.findRequiredView(source, R.id.tv_room_address, "field 'tvRoomAddress'");
        target.tvRoomAddress = finder.castView(view, R.id.tv_room_address, "field 'tvRoomAddress'");
        view = finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
        target.tvRoomType = finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
        view = finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'");
        target.ivCleanStatus = finder.castView(view, R.id.iv_clean_status, "field 'ivCleanStatus'");
        view = finder.findRequiredView(source, R.id.tv_room_date, "field 'tvRoomDate'");
        target.tvRoomDate = finder.castView(view, R.id.tv_room_date, "field 'tvRoomDate'");
        view = finder.findRequiredView(source, R.id.tv_room_days, "field 'tvRoomDays'");
        target.tvRoomDays = finder.castView(view, R.id.tv_room_days, "field 'tvRoomDays'");
        view = finder.findRequiredView(source, R.id.tv_breakfast, "field 'tvBreakfast'");
        target.tvBreakfast = finder.castView(view, R.id.tv_breakfast, "field 'tvBreakfast'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth'");
        target.ivBluetooth = finder.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'");
        view = finder.findRequiredView(source, R.id.ruzhuren_list_view, "field 'ruzhurenListView'");
        target.ruzhurenListView = finder.castView(view, R.id.ruzhuren_list_view, "field 'ruzhurenListView'");
        view = finder.findRequiredView(source, R.id.numberbar, "field 'numberbar'");
        target.numberbar = finder.castView(view, R.id.numberbar, "field 'numberbar'");
        view = finder.findRequiredView(source, R.id.tv_zdf_time, "field 'tvZdfTime'");
        target.tvZdfTime = finder.castView(view, R.id.tv_zdf_time, "field 'tvZdfTime'");
        view = finder.findRequiredView(source, R.id.rl_zdf_progress, "field 'rlZdfProgress'");
        target.rlZdfProgress = finder.castView(view, R.id.rl_zdf_progress, "field 'rlZdfProgress'");
        view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
        target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
        view = finder.findRequiredView(source, R.id.tv_zhongdian_time, "field 'tvZhongdianTime'");
        target.tvZhongdianTime = finder.castView(view, R.id.tv_zhongdian_time, "field 'tvZhongdianTime'");
        view = finder.findRequiredView(source, R.id.tv_zhongdian_money, "field 'tvZhongdianMoney'");
        target.tvZhongdianMoney = finder.castView(view, R.id.tv_zhongdian_money, "field 'tvZhongdianMoney'");
        view = finder.findRequiredView(source, R.id.ll_zhongdian, "field 'llZhongdian'");
        target.llZhongdian = finder.castView(view, R.id.ll_zhongdian, "field 'llZhongdian'");
        // lineZhongdianfang and lineChafang take the found view without castView. The assignment
        // compiles only because these fields are declared as View, so changing their type also
        // means adding a cast here.
        view = finder.findRequiredView(source, R.id.line_zhongdianfang, "field 'lineZhongdianfang'");
        target.lineZhongdianfang = view;
        view = finder.findRequiredView(source, R.id.lv_fangfei, "field 'lvFangfei'");
        target.lvFangfei = finder.castView(view, R.id.lv_fangfei, "field 'lvFangfei'");
        view = finder.findRequiredView(source, R.id.ll_fangfei, "field 'llFangfei'");
        target.llFangfei = finder.castView(view, R.id.ll_fangfei, "field 'llFangfei'");
        view = finder.findRequiredView(source, R.id.line_chafang, "field 'lineChafang'");
        target.lineChafang = view;
        view = finder.findRequiredView(source, R.id.tv_zongjine_hanyajin, "field 'tvZongjineHanyajin'");
        target.tvZongjineHanyajin = finder.castView(view, R.id.tv_zongjine_hanyajin, "field 'tvZongjineHanyajin'");
        view = finder.findRequiredView(source, R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
        target.tvZongjineMoney = finder.castView(view, R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
        view = finder.findRequiredView(source, R.id.ll_zongjine, "field 'llZongjine'");
        target.llZongjine = finder.castView(view, R.id.ll_zongjine, "field 'llZongjine'");
        view = finder.findRequiredView(source, R.id.ll_order_detail, "field 'llOrderDetail'");
        target.llOrderDetail = finder.castView(view, R.id.ll_order_detail, "field 'llOrderDetail'");
        view = finder.findRequiredView(source, R.id.tv_data_err, "field 'tvDataErr'");
        target.tvDataErr = finder.castView(view, R.id.tv_data_err, "field 'tvDataErr'");
        // This is the last binding. If any earlier id is missing from the layout, execution never
        // reaches this line and mFlContent stays null.
        view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
        target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    }

    /**
     * Clears exactly the fields set in bind, so the activity no longer holds references to its
     * views. Any code that reads one of these fields after unbind gets null, and calling a method
     * on it throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.ivOrderState = null;
        target.tvOrderDdh = null;
        target.ivRoomPic = null;
        target.tvRoomScore = null;
        target.ivRoomTese = null;
        target.ivZdfIcon = null;
        target.tvRoomNum = null;
        target.tvRoomAddress = null;
        target.tvRoomType = null;
        target.ivCleanStatus = null;
        target.tvRoomDate = null;
        target.tvRoomDays = null;
        target.tvBreakfast = null;
        target.tvRemark = null;
        target.ivBluetooth = null;
        target.ruzhurenListView = null;
        target.numberbar = null;
        target.tvZdfTime = null;
        target.rlZdfProgress = null;
        target.ivAdd = null;
        target.tvZhongdianTime = null;
        target.tvZhongdianMoney = null;
        target.llZhongdian = null;
        target.lineZhongdianfang = null;
        target.lvFangfei = null;
        target.llFangfei = null;
        target.lineChafang = null;
        target.tvZongjineHanyajin = null;
        target.tvZongjineMoney = null;
        target.llZongjine = null;
        target.llOrderDetail = null;
        target.tvDataErr = null;
        target.mFlContent = null;
    }
}
