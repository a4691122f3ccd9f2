/*
 * Looks up fourteen views in the activity's layout by resource id and stores each in a field of
 * the activity: an image, seven text views, an edit field, two linear layouts, a frame layout, a
 * check box and a button. bind has to run once the layout exists, because every lookup is
 * required. unbind clears the same fourteen fields, so after it the activity holds no view
 * references.
 */
package com.app.jdt.activity.rzr;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.app.jdt.R;

/**
 * Binds the views of ConfirmIdCardActivity by id (what ButterKnife generates for its @Bind fields).
 */
public class ConfirmIdCardActivity$$ViewBinder<T extends ConfirmIdCardActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field comes from findRequiredView, which in ButterKnife fails with an exception naming
     * the quoted field, rather than returning null, when the id is not under source. castView then
     * casts the found view to the field's type and fails the same way on a mismatch.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivHead = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvSex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
        target.tvNation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'"), R.id.tv_nation, "field 'tvNation'");
        target.tvBirth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'"), R.id.tv_birth, "field 'tvBirth'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvCardNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'"), R.id.tv_card_no, "field 'tvCardNo'");
        // The two linear layouts are bound as whole containers, next to the edit field and text
        // views that sit beside them in this list, so the activity can show or hide a container as
        // one unit.
        target.llHint = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_hint, "field 'llHint'"), R.id.ll_hint, "field 'llHint'");
        target.llPhoneNumber = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_phone_number, "field 'llPhoneNumber'"), R.id.ll_phone_number, "field 'llPhoneNumber'");
        target.etPhoneNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
        target.tvChangePhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone'"), R.id.tv_change_phone, "field 'tvChangePhone'");
        target.flBottomLeft = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_bottom_left, "field 'flBottomLeft'"), R.id.fl_bottom_left, "field 'flBottomLeft'");
        // The check box and button are only bound here. Any click handling on them is set up
        // elsewhere, not by this binder.
        target.cbAddPhoto = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_add_photo, "field 'cbAddPhoto'"), R.id.cb_add_photo, "field 'cbAddPhoto'");
        target.btnNext = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'"), R.id.btn_next, "field 'btnNext'");
    }

    /**
     * Every field assigned in bind is set back to null here. A field added to bind needs a
     * matching line in this method, or the activity keeps that view alive after unbind.
     */
    @Override
    public void unbind(T target) {
        target.ivHead = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvNation = null;
        target.tvBirth = null;
        target.tvAddress = null;
        target.tvCardNo = null;
        target.llHint = null;
        target.llPhoneNumber = null;
        target.etPhoneNumber = null;
        target.tvChangePhone = null;
        target.flBottomLeft = null;
        target.cbAddPhoto = null;
        target.btnNext = null;
    }
}
