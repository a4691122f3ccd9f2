/*
 * Connects ConfirmRzrActivity's view fields to the views of its layout, and later clears them
 * again. bind looks up each of 37 ids through the ButterKnife Finder, casts each view to the type
 * of the matching target field and stores it there. unbind sets those same 37 fields back to null.
 * bind must run before the activity reads any of these fields, and after unbind every one of them
 * is null again.
 */
package com.app.jdt.activity.rzr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.SecondGenerationIdCard;

/**
 * The type bound lets one binder serve ConfirmRzrActivity or any subclass of it. Every field is
 * written directly as target.name, so none of these fields can be private on the activity.
 */
public class ConfirmRzrActivity$$ViewBinder<T extends ConfirmRzrActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the Finder searches. Every lookup uses findRequiredView, so a layout
     * lacking any id makes bind stop with an error whose message carries the quoted field
     * description. When that happens, the fields after the failing one are left unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A scratch holder reused for every lookup; it keeps only the view just found until
        // castView assigns it.
        View view;
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        // castView's generic return type takes its cast from the field being assigned, here the
        // left title button. If the view has a different class, the cast fails and the error names
        // the same field description.
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_id_card_name, "field 'tvIdCardName'");
        target.tvIdCardName = finder.castView(view, R.id.tv_id_card_name, "field 'tvIdCardName'");
        view = finder.findRequiredView(source, R.id.tv_id_card_sex, "field 'tvIdCardSex'");
        target.tvIdCardSex = finder.castView(view, R.id.tv_id_card_sex, "field 'tvIdCardSex'");
        view = finder.findRequiredView(source, R.id.tv_id_card_nation, "field 'tvIdCardNation'");
        target.tvIdCardNation = finder.castView(view, R.id.tv_id_card_nation, "field 'tvIdCardNation'");
        view = finder.findRequiredView(source, R.id.tv_id_card_year, "field 'tvIdCardYear'");
        target.tvIdCardYear = finder.castView(view, R.id.tv_id_card_year, "field 'tvIdCardYear'");
        view = finder.findRequiredView(source, R.id.tv_id_card_month, "field 'tvIdCardMonth'");
        target.tvIdCardMonth = finder.castView(view, R.id.tv_id_card_month, "field 'tvIdCardMonth'");
        view = finder.findRequiredView(source, R.id.tv_id_card_day, "field 'tvIdCardDay'");
        target.tvIdCardDay = finder.castView(view, R.id.tv_id_card_day, "field 'tvIdCardDay'");
        view = finder.findRequiredView(source, R.id.iv_id_card_photo, "field 'ivIdCardPhoto'");
        target.ivIdCardPhoto = finder.castView(view, R.id.iv_id_card_photo, "field 'ivIdCardPhoto'");
        view = finder.findRequiredView(source, R.id.tv_id_card_addres, "field 'tvIdCardAddres'");
        target.tvIdCardAddres = finder.castView(view, R.id.tv_id_card_addres, "field 'tvIdCardAddres'");
        view = finder.findRequiredView(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'");
        target.tvIdCardNumber = finder.castView(view, R.id.tv_id_card_number, "field 'tvIdCardNumber'");
        // The phone number text and its two buttons are bound one after another, like every other
        // entry; their order here does not matter to the Finder.
        view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallPhone'");
        target.btnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'btnCallPhone'");
        view = finder.findRequiredView(source, R.id.btn_change_phone, "field 'btnChangePhone'");
        target.btnChangePhone = finder.castView(view, R.id.btn_change_phone, "field 'btnChangePhone'");
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, R.id.ib_add_photo, "field 'ibAddPhoto'");
        target.ibAddPhoto = finder.castView(view, R.id.ib_add_photo, "field 'ibAddPhoto'");
        view = finder.findRequiredView(source, R.id.tv_operate, "field 'tvOperate'");
        target.tvOperate = finder.castView(view, R.id.tv_operate, "field 'tvOperate'");
        view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
        target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
        target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
        view = finder.findRequiredView(source, R.id.tv_vip_detail, "field 'tvVipDetail'");
        target.tvVipDetail = finder.castView(view, R.id.tv_vip_detail, "field 'tvVipDetail'");
        view = finder.findRequiredView(source, R.id.rl_vip_bottom, "field 'rlVipBottom'");
        target.rlVipBottom = finder.castView(view, R.id.rl_vip_bottom, "field 'rlVipBottom'");
        view = finder.findRequiredView(source, R.id.tv_doc_type, "field 'tvDocType'");
        target.tvDocType = finder.castView(view, R.id.tv_doc_type, "field 'tvDocType'");
        // The focm entries cover one list view and ten passport rows, One through Ten, bound in
        // that order. Each quoted description and field name must match the target's declaration
        // exactly as written, including its spelling.
        view = finder.findRequiredView(source, R.id.focm_lv_passport, "field 'focmLvPassport'");
        target.focmLvPassport = finder.castView(view, R.id.focm_lv_passport, "field 'focmLvPassport'");
        view = finder.findRequiredView(source, R.id.iv_eye_ck, "field 'ivEyeCk'");
        target.ivEyeCk = finder.castView(view, R.id.iv_eye_ck, "field 'ivEyeCk'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_one, "field 'focmLlPassportOne'");
        target.focmLlPassportOne = finder.castView(view, R.id.focm_ll_passport_one, "field 'focmLlPassportOne'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_two, "field 'focmLlPassportTwo'");
        target.focmLlPassportTwo = finder.castView(view, R.id.focm_ll_passport_two, "field 'focmLlPassportTwo'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_there, "field 'focmLlPassportThere'");
        target.focmLlPassportThere = finder.castView(view, R.id.focm_ll_passport_there, "field 'focmLlPassportThere'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_four, "field 'focmLlPassportFour'");
        target.focmLlPassportFour = finder.castView(view, R.id.focm_ll_passport_four, "field 'focmLlPassportFour'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_five, "field 'focmLlPassportFive'");
        target.focmLlPassportFive = finder.castView(view, R.id.focm_ll_passport_five, "field 'focmLlPassportFive'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_six, "field 'focmLlPassportSix'");
        target.focmLlPassportSix = finder.castView(view, R.id.focm_ll_passport_six, "field 'focmLlPassportSix'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_seven, "field 'focmLlPassportSeven'");
        target.focmLlPassportSeven = finder.castView(view, R.id.focm_ll_passport_seven, "field 'focmLlPassportSeven'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_eight, "field 'focmLlPassportEight'");
        target.focmLlPassportEight = finder.castView(view, R.id.focm_ll_passport_eight, "field 'focmLlPassportEight'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_nine, "field 'focmLlPassportNine'");
        target.focmLlPassportNine = finder.castView(view, R.id.focm_ll_passport_nine, "field 'focmLlPassportNine'");
        view = finder.findRequiredView(source, R.id.focm_ll_passport_ten, "field 'focmLlPassportTen'");
        target.focmLlPassportTen = finder.castView(view, R.id.focm_ll_passport_ten, "field 'focmLlPassportTen'");
        // These two included layouts are bound by their include ids, like any other view; the type
        // each is cast to comes from the target's field declaration.
        view = finder.findRequiredView(source, R.id.include_id_card, "field 'includeIdCard'");
        target.includeIdCard = finder.castView(view, R.id.include_id_card, "field 'includeIdCard'");
        view = finder.findRequiredView(source, R.id.include_other_doc, "field 'includeOtherDoc'");
        target.includeOtherDoc = finder.castView(view, R.id.include_other_doc, "field 'includeOtherDoc'");
        // This is the last required lookup, so reaching the end of bind means all 37 fields hold
        // views.
        view = finder.findRequiredView(source, R.id.iv_photo_big, "field 'ivPhotoBig'");
        target.ivPhotoBig = finder.castView(view, R.id.iv_photo_big, "field 'ivPhotoBig'");
    }

    /**
     * Drops every view reference, so the target no longer keeps the view hierarchy reachable once
     * it is unbound. It only clears fields, never touches the views themselves, and needs a
     * non-null target.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.tvIdCardName = null;
        target.tvIdCardSex = null;
        target.tvIdCardNation = null;
        target.tvIdCardYear = null;
        target.tvIdCardMonth = null;
        target.tvIdCardDay = null;
        target.ivIdCardPhoto = null;
        target.tvIdCardAddres = null;
        target.tvIdCardNumber = null;
        target.tvPhoneNumber = null;
        target.btnCallPhone = null;
        target.btnChangePhone = null;
        target.ivPhoto = null;
        target.ibAddPhoto = null;
        target.tvOperate = null;
        target.tvVip = null;
        target.ivArrow = null;
        target.tvVipDetail = null;
        target.rlVipBottom = null;
        target.tvDocType = null;
        target.focmLvPassport = null;
        target.ivEyeCk = null;
        target.focmLlPassportOne = null;
        target.focmLlPassportTwo = null;
        target.focmLlPassportThere = null;
        target.focmLlPassportFour = null;
        target.focmLlPassportFive = null;
        target.focmLlPassportSix = null;
        target.focmLlPassportSeven = null;
        target.focmLlPassportEight = null;
        target.focmLlPassportNine = null;
        target.focmLlPassportTen = null;
        target.includeIdCard = null;
        target.includeOtherDoc = null;
        // unbind clears the same fields as bind, in the same order. A binding added above needs a
        // matching null here, or that view stays referenced after unbind.
        target.ivPhotoBig = null;
    }
}
