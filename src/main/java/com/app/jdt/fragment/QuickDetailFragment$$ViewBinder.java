/*
 * Wires the views of a QuickDetailFragment layout into the fragment's fields, and sends clicks on
 * one of them back to the fragment. bind asks the ButterKnife Finder to look up each ID in source,
 * casts the result to the field's type and stores it on the target. For ll_zhongdian it also
 * installs a listener that forwards clicks to target.onClick. unbind nulls all 34 fields that bind
 * assigned, so bind must run before those fields are used. One local view is reassigned for each
 * lookup, which is why the listener must be attached before the next lookup overwrites it.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The bound on T lets this binder serve QuickDetailFragment or a subclass. Its fields are written
 * directly, so they must be visible from this package.
 */
public class QuickDetailFragment$$ViewBinder<T extends com.app.jdt.fragment.QuickDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description appears only in the exception message, naming the field this ID
        // is meant for.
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
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth'");
        target.ivBluetooth = finder.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'");
        view = finder.findRequiredView(source, R.id.rl_order_top, "field 'rlOrderTop'");
        target.rlOrderTop = finder.castView(view, R.id.rl_order_top, "field 'rlOrderTop'");
        // ruzhurenListView is only looked up and cast here. No adapter or listener is attached, so
        // the fragment has to supply those after bind returns.
        view = finder.findRequiredView(source, R.id.ruzhuren_list_view, "field 'ruzhurenListView'");
        target.ruzhurenListView = finder.castView(view, R.id.ruzhuren_list_view, "field 'ruzhurenListView'");
        view = finder.findRequiredView(source, R.id.btn_add_rzr, "field 'btnAddRzr'");
        target.btnAddRzr = finder.castView(view, R.id.btn_add_rzr, "field 'btnAddRzr'");
        view = finder.findRequiredView(source, R.id.rl_add_rzr, "field 'rlAddRzr'");
        target.rlAddRzr = finder.castView(view, R.id.rl_add_rzr, "field 'rlAddRzr'");
        view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
        target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
        view = finder.findRequiredView(source, R.id.tv_yuanfangjia, "field 'tvYuanfangjia'");
        target.tvYuanfangjia = finder.castView(view, R.id.tv_yuanfangjia, "field 'tvYuanfangjia'");
        view = finder.findRequiredView(source, R.id.tv_xieyijia, "field 'tvXieyijia'");
        target.tvXieyijia = finder.castView(view, R.id.tv_xieyijia, "field 'tvXieyijia'");
        view = finder.findRequiredView(source, R.id.tv_fangjia_money, "field 'tvFangjiaMoney'");
        target.tvFangjiaMoney = finder.castView(view, R.id.tv_fangjia_money, "field 'tvFangjiaMoney'");
        view = finder.findRequiredView(source, R.id.ll_fangfei, "field 'llFangfei'");
        target.llFangfei = finder.castView(view, R.id.ll_fangfei, "field 'llFangfei'");
        view = finder.findRequiredView(source, R.id.tv_yajin_money, "field 'tvYajinMoney'");
        target.tvYajinMoney = finder.castView(view, R.id.tv_yajin_money, "field 'tvYajinMoney'");
        view = finder.findRequiredView(source, R.id.ll_yajin, "field 'llYajin'");
        target.llYajin = finder.castView(view, R.id.ll_yajin, "field 'llYajin'");
        view = finder.findRequiredView(source, R.id.tv_xuanpei_content, "field 'tvXuanpeiContent'");
        target.tvXuanpeiContent = finder.castView(view, R.id.tv_xuanpei_content, "field 'tvXuanpeiContent'");
        view = finder.findRequiredView(source, R.id.tv_xuanpei_money, "field 'tvXuanpeiMoney'");
        target.tvXuanpeiMoney = finder.castView(view, R.id.tv_xuanpei_money, "field 'tvXuanpeiMoney'");
        view = finder.findRequiredView(source, R.id.ll_xuanpei, "field 'llXuanpei'");
        target.llXuanpei = finder.castView(view, R.id.ll_xuanpei, "field 'llXuanpei'");
        view = finder.findRequiredView(source, R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
        target.tvZongjineMoney = finder.castView(view, R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
        view = finder.findRequiredView(source, R.id.ll_zongjine, "field 'llZongjine'");
        target.llZongjine = finder.castView(view, R.id.ll_zongjine, "field 'llZongjine'");
        view = finder.findRequiredView(source, R.id.iv_read_check, "field 'ivReadCheck'");
        target.ivReadCheck = finder.castView(view, R.id.iv_read_check, "field 'ivReadCheck'");
        // This ID uses a different naming pattern from the field it fills. Renaming either one
        // means updating this lookup, the cast and the description string together.
        view = finder.findRequiredView(source, R.id.fraQuickDetail_startTime_TV, "field 'startTimeTV'");
        target.startTimeTV = finder.castView(view, R.id.fraQuickDetail_startTime_TV, "field 'startTimeTV'");
        view = finder.findRequiredView(source, R.id.tv_zhongdian_money, "field 'tvZhongdianMoney'");
        target.tvZhongdianMoney = finder.castView(view, R.id.tv_zhongdian_money, "field 'tvZhongdianMoney'");
        // This description names both the field and the onClick method, so an error for a missing
        // ll_zhongdian reports every binding that depends on it.
        view = finder.findRequiredView(source, R.id.ll_zhongdian, "field 'llZhongdian' and method 'onClick'");
        target.llZhongdian = finder.castView(view, R.id.ll_zhongdian, "field 'llZhongdian'");
        // DebouncingOnClickListener lets one click through and drops further clicks until the main
        // thread re-enables it, so a rapid double tap reaches onClick once. It must be set on view
        // now, before view is reassigned by the lookups below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through as is, so target.onClick receives the
                // ll_zhongdian view itself and can branch on its ID.
                target.onClick(clickedView);
            }
        });
        // The two line_ views go straight into their fields without castView, so no type check is
        // made on them.
        view = finder.findRequiredView(source, R.id.line_zhongdian, "field 'lineZhongdian'");
        target.lineZhongdian = view;
        view = finder.findRequiredView(source, R.id.line_yajin, "field 'lineYajin'");
        target.lineYajin = view;
    }

    /**
     * unbind nulls the fields in the same order bind set them. It touches only the fields, not the
     * views or anything attached to them.
     */
    @Override
    public void unbind(T target) {
        // Each of the 34 fields set in bind is cleared in this list. A new binding needs a
        // matching null here, or it keeps the old view alive after unbind.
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
        target.tvRemark = null;
        target.ivBluetooth = null;
        target.rlOrderTop = null;
        target.ruzhurenListView = null;
        target.btnAddRzr = null;
        target.rlAddRzr = null;
        target.tvDays = null;
        target.tvYuanfangjia = null;
        target.tvXieyijia = null;
        target.tvFangjiaMoney = null;
        target.llFangfei = null;
        target.tvYajinMoney = null;
        target.llYajin = null;
        target.tvXuanpeiContent = null;
        target.tvXuanpeiMoney = null;
        target.llXuanpei = null;
        target.tvZongjineMoney = null;
        target.llZongjine = null;
        target.ivReadCheck = null;
        target.startTimeTV = null;
        target.tvZhongdianMoney = null;
        target.llZhongdian = null;
        target.lineZhongdian = null;
        target.lineYajin = null;
    }
}
