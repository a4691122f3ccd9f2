/*
 * Connects each view field of VerifyPhotoNotifyActivity to the view with the matching resource id,
 * and clears those fields again. bind looks up the sixteen views one at a time through the Finder
 * and casts each one to the type its field declares. unbind sets the same sixteen fields back to
 * null. The two methods have to stay in step: a field bound here but left out of unbind would keep
 * its view referenced after unbinding.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter is bounded by the activity, so the same binder also fits a subclass of it;
 * the fields it writes must be visible from this package.
 */
public class VerifyPhotoNotifyActivity$$ViewBinder<T extends VerifyPhotoNotifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and it only carries each found view from the
        // lookup into the cast.
        View view;
        // findRequiredView fails when the id is not in the inflated layout. The quoted text names
        // the field, so the failure message points to the field that could not be bound.
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        // castView converts the found view to the field's declared type. For example,
        // titleBtnRight is an ImageView, so a layout that used title_btn_right for another kind of
        // widget would fail at this cast and not later at use.
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view = finder.findRequiredView(source, R.id.over_time_remark, "field 'overTimeRemark'");
        target.overTimeRemark = finder.castView(view, R.id.over_time_remark, "field 'overTimeRemark'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
        target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
        view = finder.findRequiredView(source, R.id.order_detail_remark, "field 'orderDetailRemark'");
        target.orderDetailRemark = finder.castView(view, R.id.order_detail_remark, "field 'orderDetailRemark'");
        view = finder.findRequiredView(source, R.id.house_info_layout, "field 'houseInfoLayout'");
        target.houseInfoLayout = finder.castView(view, R.id.house_info_layout, "field 'houseInfoLayout'");
        view = finder.findRequiredView(source, R.id.top_relativeLayout, "field 'topRelativeLayout'");
        target.topRelativeLayout = finder.castView(view, R.id.top_relativeLayout, "field 'topRelativeLayout'");
        view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        target.rzrPhoneMessage = finder.castView(view, R.id.rzr_phone_message, "field 'rzrPhoneMessage'");
        view = finder.findRequiredView(source, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        target.rzrMessageLayout = finder.castView(view, R.id.rzr_message_layout, "field 'rzrMessageLayout'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.card_image_text, "field 'cardImageText'");
        target.cardImageText = finder.castView(view, R.id.card_image_text, "field 'cardImageText'");
        view = finder.findRequiredView(source, R.id.iv_head2, "field 'ivHead2'");
        target.ivHead2 = finder.castView(view, R.id.iv_head2, "field 'ivHead2'");
        view = finder.findRequiredView(source, R.id.tv_head2, "field 'tvHead2'");
        target.tvHead2 = finder.castView(view, R.id.tv_head2, "field 'tvHead2'");
        // The two action buttons are bound last. Their click handling is set up by the activity,
        // not here.
        view = finder.findRequiredView(source, R.id.bohui_button, "field 'bohuiButton'");
        target.bohuiButton = finder.castView(view, R.id.bohui_button, "field 'bohuiButton'");
        view = finder.findRequiredView(source, R.id.verify_conform_button, "field 'verifyConformButton'");
        target.verifyConformButton = finder.castView(view, R.id.verify_conform_button, "field 'verifyConformButton'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order, so the views are no longer
     * referenced once unbinding is done.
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
        target.topRelativeLayout = null;
        target.rzrPhoneMessage = null;
        target.rzrMessageLayout = null;
        target.ivHead = null;
        target.cardImageText = null;
        target.ivHead2 = null;
        target.tvHead2 = null;
        target.bohuiButton = null;
        target.verifyConformButton = null;
    }
}
