/*
 * Binds the VIP customer detail screen's views to fields of a VipCustomerDetailActivity and sends
 * their clicks to its single onClick. bind looks up each id in source through the Finder and casts
 * the found view into the matching field. For clickable ids it also attaches a
 * DebouncingOnClickListener that hands the clicked view to target.onClick. Some ids get only a
 * field, most of the middle ones get a field and a listener, and the last four get only a
 * listener. unbind nulls every field bind assigned, so the fields are usable only between the two
 * calls.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * T is bounded by VipCustomerDetailActivity so bind can assign the activity's view fields and call
 * its onClick directly.
 */
public class VipCustomerDetailActivity$$ViewBinder<T extends VipCustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fails fast: findRequiredView throws when an id is absent from source, quoting the
     * description string, and castView throws when the view is not of the field's declared type.
     * Every id listed below must therefore exist in the bound layout with a compatible view class.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each field-plus-listener id, so the same view instance is both stored in the
        // field and given the listener.
        View view;
        // The description names both the field and the method because this one view receives both;
        // the text only shows up in the failure message.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleTvLeft' and method 'onClick'");
        target.titleTvLeft = finder.castView(view, R.id.title_btn_left, "field 'titleTvLeft'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in bind calls this same method, so the view passed in is the only
                // way onClick can tell which id was tapped.
                target.onClick(v);
            }
        });
        // Display-only binding: the view is found and cast in one expression and gets no listener.
        target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        // The right title button is wired exactly like the left one: a field plus a forwarding
        // listener.
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleTvRight' and method 'onClick'");
        target.titleTvRight = finder.castView(view, R.id.title_btn_right, "field 'titleTvRight'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The VIP badge image is clickable as well as stored in a field.
        view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onClick'");
        target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vip_info, "field 'tvVipInfo' and method 'onClick'");
        target.tvVipInfo = finder.castView(view, R.id.tv_vip_info, "field 'tvVipInfo'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The six bindings from here to the passport list are display-only: none of these views
        // forwards clicks to onClick through this binder.
        target.tvVipNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_vip_no, "field 'tvVipNo'"), R.id.tv_vip_no, "field 'tvVipNo'");
        target.rlIdcard = finder.castView((View) finder.findRequiredView(source, R.id.rl_id_card, "field 'rlIdcard'"), R.id.rl_id_card, "field 'rlIdcard'");
        target.tvNoCard = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_card, "field 'tvNoCard'"), R.id.tv_no_card, "field 'tvNoCard'");
        target.focmFlOtherDoc = finder.castView((View) finder.findRequiredView(source, R.id.focm_fl_other_doc, "field 'focmFlOtherDoc'"), R.id.focm_fl_other_doc, "field 'focmFlOtherDoc'");
        target.tvDocType = finder.castView((View) finder.findRequiredView(source, R.id.tv_doc_type, "field 'tvDocType'"), R.id.tv_doc_type, "field 'tvDocType'");
        target.focmLvPassport = finder.castView((View) finder.findRequiredView(source, R.id.focm_lv_passport, "field 'focmLvPassport'"), R.id.focm_lv_passport, "field 'focmLvPassport'");
        // The eye icon is the one clickable view inside the passport block.
        view = finder.findRequiredView(source, R.id.iv_eye_ck, "field 'ivEyeCk' and method 'onClick'");
        target.ivEyeCk = finder.castView(view, R.id.iv_eye_ck, "field 'ivEyeCk'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Passport container and its child are held as fields only, with no click handling
        // attached here.
        target.focmLlPassport = finder.castView((View) finder.findRequiredView(source, R.id.focm_ll_passport, "field 'focmLlPassport'"), R.id.focm_ll_passport, "field 'focmLlPassport'");
        target.focmSlPassportChild = finder.castView((View) finder.findRequiredView(source, R.id.focm_sl_passport_child, "field 'focmSlPassportChild'"), R.id.focm_sl_passport_child, "field 'focmSlPassportChild'");
        target.tvPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'");
        // The call button forwards to onClick, unlike btnChangePhone below.
        view = finder.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallPhone' and method 'onClick'");
        target.btnCallPhone = finder.castView(view, R.id.btn_call_phone, "field 'btnCallPhone'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnChangePhone gets a field but no listener, so tapping it does not reach target.onClick
        // through this binder.
        target.btnChangePhone = finder.castView((View) finder.findRequiredView(source, R.id.btn_change_phone, "field 'btnChangePhone'"), R.id.btn_change_phone, "field 'btnChangePhone'");
        target.tvVipTotalScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_vip_total_score, "field 'tvVipTotalScore'"), R.id.tv_vip_total_score, "field 'tvVipTotalScore'");
        // Balance, room nights and top-up are each clickable text views; they share the same
        // onClick and differ only by id.
        view = finder.findRequiredView(source, R.id.tv_vip_account_balance, "field 'tvVipAccountBalance' and method 'onClick'");
        target.tvVipAccountBalance = finder.castView(view, R.id.tv_vip_account_balance, "field 'tvVipAccountBalance'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vip_room_nights, "field 'tvVipRoomNights' and method 'onClick'");
        target.tvVipRoomNights = finder.castView(view, R.id.tv_vip_room_nights, "field 'tvVipRoomNights'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vip_topup, "field 'tvVipTopup' and method 'onClick'");
        target.tvVipTopup = finder.castView(view, R.id.tv_vip_topup, "field 'tvVipTopup'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four account text views from here to txtZsYe are both stored and clickable.
        view = finder.findRequiredView(source, R.id.txt_account_ye, "field 'txtAccountYe' and method 'onClick'");
        target.txtAccountYe = finder.castView(view, R.id.txt_account_ye, "field 'txtAccountYe'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_account_jf, "field 'txtAccountJf' and method 'onClick'");
        target.txtAccountJf = finder.castView(view, R.id.txt_account_jf, "field 'txtAccountJf'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_account_yjs, "field 'txtAccountYjs' and method 'onClick'");
        target.txtAccountYjs = finder.castView(view, R.id.txt_account_yjs, "field 'txtAccountYjs'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_zs_ye, "field 'txtZsYe' and method 'onClick'");
        target.txtZsYe = finder.castView(view, R.id.txt_zs_ye, "field 'txtZsYe'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on the ids are bound for the method only: no field receives them, the
        // description says just 'method', and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.layout_jfye, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_zsye_des, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_jys_txt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_czye, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
	}

    /**
     * Nulls all 25 fields that bind assigned, so the activity stops referring to these views; the
     * 17 listeners attached in bind remain set on the views.
     */
    @Override
    public void unbind(T target) {
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.ivVip = null;
        target.tvVipInfo = null;
        target.tvVipNo = null;
        target.rlIdcard = null;
        target.tvNoCard = null;
        target.focmFlOtherDoc = null;
        target.tvDocType = null;
        target.focmLvPassport = null;
        target.ivEyeCk = null;
        target.focmLlPassport = null;
        target.focmSlPassportChild = null;
        target.tvPhoneNumber = null;
        target.btnCallPhone = null;
        target.btnChangePhone = null;
        target.tvVipTotalScore = null;
        target.tvVipAccountBalance = null;
        target.tvVipRoomNights = null;
        target.tvVipTopup = null;
        target.txtAccountYe = null;
        target.txtAccountJf = null;
        target.txtAccountYjs = null;
        target.txtZsYe = null;
	}
}
