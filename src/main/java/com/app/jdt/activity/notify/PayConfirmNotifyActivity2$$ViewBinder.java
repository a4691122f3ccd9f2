/*
 * Connects the fifteen view fields of PayConfirmNotifyActivity2 to the views of its layout and
 * later drops those references. bind looks up each view by resource id through the ButterKnife
 * Finder, casts it to the type of its field and stores it on the target. unbind sets each of the
 * same fields back to null. bind must run after the layout exists and before any code reads the
 * fields. The two methods must list the same fields, so that no view stays referenced after
 * unbind.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter lets one binder fill PayConfirmNotifyActivity2 or any subclass of it, since
 * every field is assigned through T.
 */
public class PayConfirmNotifyActivity2$$ViewBinder<T extends PayConfirmNotifyActivity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with a message naming the field when source has no view with this
        // id. castView checks the view against the field type, so a layout change to another
        // widget class fails here, inside bind.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleBtnRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
        target.overTimeRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'"), R.id.over_time_remark, "field 'overTimeRemark'");
        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvHouseInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'"), R.id.tv_house_info, "field 'tvHouseInfo'");
        target.orderDetailRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'"), R.id.order_detail_remark, "field 'orderDetailRemark'");
        target.houseInfoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'"), R.id.house_info_layout, "field 'houseInfoLayout'");
        target.rzrPhoneMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'"), R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        target.rzrMessageLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'"), R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        target.overTimeHour = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'"), R.id.over_time_hour, "field 'overTimeHour'");
        target.rzsjTfsjTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'"), R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
        target.hasKonwButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'"), R.id.has_konw_button, "field 'hasKonwButton'");
        target.toPayButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.to_pay_button, "field 'toPayButton'"), R.id.to_pay_button, "field 'toPayButton'");
        target.payTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_type_tv, "field 'payTypeTv'"), R.id.pay_type_tv, "field 'payTypeTv'");
        target.delayPayButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.delay_pay_button, "field 'delayPayButton'"), R.id.delay_pay_button, "field 'delayPayButton'");
    }

    /**
     * After this call every bound field reads as null, so code that touches these views after
     * unbinding must check for that.
     */
    @Override
    public void unbind(T target) {
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.overTimeRemark = null;
        target.ivImage = null;
        target.tvHouseInfo = null;
        target.orderDetailRemark = null;
        target.houseInfoLayout = null;
        target.rzrPhoneMessage = null;
        target.rzrMessageLayout = null;
        target.overTimeHour = null;
        target.rzsjTfsjTv = null;
        target.hasKonwButton = null;
        target.toPayButton = null;
        target.payTypeTv = null;
        target.delayPayButton = null;
    }
}
