/*
 * Binds twelve view fields of SuperMarkNotifyActivity to the views with matching ids found in a
 * source, and clears them again on unbind. bind must run before the activity reads any of these
 * fields, because its alert setup and click handling use them directly. unbind drops every
 * reference that bind set, so the same target can be bound again later.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * T is bounded to SuperMarkNotifyActivity so the field assignments can reach the package-visible
 * view fields of any subclass without a cast.
 */
public class SuperMarkNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.SuperMarkNotifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails at once when no view with this id exists in the source; the
        // quoted field name is only used to make that failure message say which field was missing.
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        // castView converts the found View to the declared field type, such as TextView here or
        // ImageView for titleBtnRight, and fails with the same message if the layout holds a
        // different widget under this id.
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view = finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'");
        target.overTimeRemark = finder.castView(view, R.id.over_time_remark, "field 'overTimeRemark'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
        target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
        view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
        target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
        view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        view = finder.findRequiredView(source, R.id.commodity_num, "field 'commodityNum'");
        target.commodityNum = finder.castView(view, R.id.commodity_num, "field 'commodityNum'");
        view = finder.findRequiredView(source, R.id.total_money_tv, "field 'totalMoneyTv'");
        target.totalMoneyTv = finder.castView(view, R.id.total_money_tv, "field 'totalMoneyTv'");
        view = finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'");
        target.hasKonwButton = finder.castView(view, R.id.has_konw_button, "field 'hasKonwButton'");
        view = finder.findRequiredView(source, R.id.serch_commodity_button, "field 'serchCommodityButton'");
        target.serchCommodityButton = finder.castView(view, R.id.serch_commodity_button, "field 'serchCommodityButton'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field to null releases the views, so the target no longer holds on to the
        // old view tree after unbinding.
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.overTimeRemark = null;
        target.ivImage = null;
        target.tvHouseInfo = null;
        target.houseInfoLayout = null;
        target.rzrPhoneMessage = null;
        target.rzrMessageLayout = null;
        target.commodityNum = null;
        target.totalMoneyTv = null;
        target.hasKonwButton = null;
        target.serchCommodityButton = null;
    }
}
