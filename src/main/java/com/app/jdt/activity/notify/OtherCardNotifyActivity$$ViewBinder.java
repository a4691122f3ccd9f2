/*
 * Connects an OtherCardNotifyActivity to its layout. bind looks up twelve views by resource id in
 * the given source and stores each one, cast to the field's declared type, in the matching target
 * field. unbind clears the same twelve fields to null. The target fields must not be private,
 * because these assignments reach them from another class in the package. bind has to run after
 * the layout is set on the source, or none of the ids can be found.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OtherCardNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.OtherCardNotifyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which throws with the quoted field description
     * when the id is absent, so a layout missing any of these ids fails right here. castView
     * likewise throws when the view's class does not fit the field type, for example if
     * title_btn_right were not an ImageView in the layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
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
        view = finder.findRequiredView(source, R.id.rz_remark, "field 'rzRemark'");
        target.rzRemark = finder.castView(view, R.id.rz_remark, "field 'rzRemark'");
        view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
        target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
        view = finder.findRequiredView(source, R.id.order_detail_button, "field 'orderDetailButton'");
        target.orderDetailButton = finder.castView(view, R.id.order_detail_button, "field 'orderDetailButton'");
        view = finder.findRequiredView(source, R.id.card_info_button, "field 'cardInfoButton'");
        target.cardInfoButton = finder.castView(view, R.id.card_info_button, "field 'cardInfoButton'");
    }

    /**
     * Dropping these references lets the views be collected once the screen is gone. After this
     * call, any code in the target that touches these fields sees null.
     */
    @Override public void unbind(T target) {
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.overTimeRemark = null;
        target.ivImage = null;
        target.tvHouseInfo = null;
        target.houseInfoLayout = null;
        target.rzrPhoneMessage = null;
        target.rzrMessageLayout = null;
        target.rzRemark = null;
        target.rzsjTfsjTv = null;
        target.orderDetailButton = null;
        target.cardInfoButton = null;
    }
}
