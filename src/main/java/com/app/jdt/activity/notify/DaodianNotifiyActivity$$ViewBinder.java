/*
 * Copies the views of the activity's layout into the activity's fields, and clears them again.
 * bind looks up each of thirteen ids in the source and casts the view to the type of the matching
 * field. unbind sets the same thirteen fields back to null, so bind must run after the layout is
 * set and before any of these fields is read.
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
 * T is bounded to the activity so the assignments can reach its package-private fields directly.
 * That works only because this class sits in the same package.
 */
public class DaodianNotifiyActivity$$ViewBinder<T extends DaodianNotifiyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the source rather than returning null,
        // and the quoted field name goes into that error message. castView then casts to the
        // field's declared type, such as ImageView for titleBtnRight, so a layout whose view has a
        // different class fails here.
        target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleBtnRight = finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
        target.overTimeRemark = finder.castView((View) finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'"), R.id.over_time_remark, "field 'overTimeRemark'");
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvHouseInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'"), R.id.tv_house_info, "field 'tvHouseInfo'");
        target.rzrPhoneMessage = finder.castView((View) finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'"), R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        target.rzrMessageLayout = finder.castView((View) finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'"), R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        target.overTimeHour = finder.castView((View) finder.findRequiredView(source, R.id.over_time_hour, "field 'overTimeHour'"), R.id.over_time_hour, "field 'overTimeHour'");
        target.rzsjTfsjTv = finder.castView((View) finder.findRequiredView(source, R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'"), R.id.rzsj_tfsj_tv, "field 'rzsjTfsjTv'");
        target.hasKonwButton = finder.castView((View) finder.findRequiredView(source, R.id.has_konw_button, "field 'hasKonwButton'"), R.id.has_konw_button, "field 'hasKonwButton'");
        target.toCleanButton = finder.castView((View) finder.findRequiredView(source, R.id.to_clean_button, "field 'toCleanButton'"), R.id.to_clean_button, "field 'toCleanButton'");
        target.chuliButton = finder.castView((View) finder.findRequiredView(source, R.id.chuli_button, "field 'chuliButton'"), R.id.chuli_button, "field 'chuliButton'");
        target.houseinfoLayout = finder.castView((View) finder.findRequiredView(source, R.id.house_info_layout, "field 'houseinfoLayout'"), R.id.house_info_layout, "field 'houseinfoLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to the old layout's views. After
        // this, any use of these fields before the next bind throws a NullPointerException.
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.overTimeRemark = null;
        target.ivImage = null;
        target.tvHouseInfo = null;
        target.rzrPhoneMessage = null;
        target.rzrMessageLayout = null;
        target.overTimeHour = null;
        target.rzsjTfsjTv = null;
        target.hasKonwButton = null;
        target.toCleanButton = null;
        target.chuliButton = null;
        target.houseinfoLayout = null;
    }
}
