/*
 * Connects an OverTimeNotifyActivity to its layout. bind finds twelve views by resource id in the
 * source, casts each one to its field's type and assigns it to the target, and unbind sets those
 * twelve fields back to null. The fields must be reachable from this class in the same package.
 * The description strings only appear in the exception thrown when a lookup or cast fails.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OverTimeNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.OverTimeNotifyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the inflated layout, and castView throws
     * when a view's type does not match its field. Either way, a layout that drifts from these
     * twelve ids and types fails during binding rather than on first use.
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
        view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        view = finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'");
        target.overTimeHour = finder.castView(view, R.id.over_time_hour, "field 'overTimeHour'");
        view = finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
        target.rzsjTfsjTv = finder.castView(view, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
        view = finder.findRequiredView(source, R.id.no_notify_button, "field 'noNotifyButton'");
        target.noNotifyButton = finder.castView(view, R.id.no_notify_button, "field 'noNotifyButton'");
        view = finder.findRequiredView(source, R.id.know_button, "field 'knowButton'");
        target.knowButton = finder.castView(view, R.id.know_button, "field 'knowButton'");
        view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        // The view with id house_info_layout is stored in the field spelled houseinfoLayout, so
        // this name has to match the activity's field exactly.
        view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseinfoLayout'");
        target.houseinfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseinfoLayout'");
    }

    /**
     * Clearing these references lets the views be released with the screen. Code that runs after
     * this sees null in every one of these fields.
     */
    @Override public void unbind(T target) {
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.overTimeRemark = null;
        target.ivImage = null;
        target.tvHouseInfo = null;
        target.rzrPhoneMessage = null;
        target.overTimeHour = null;
        target.rzsjTfsjTv = null;
        target.noNotifyButton = null;
        target.knowButton = null;
        target.rzrMessageLayout = null;
        target.houseinfoLayout = null;
    }
}
