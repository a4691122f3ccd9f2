/*
 * Binds the views of the cancel payment result screen to CanclePayBaseResultActivity's fields and
 * clears them on unbind. Unlike the cancel screen binder, it has no parent binder and implements
 * ButterKnife.ViewBinder directly, so it handles all nine fields itself. Each lookup uses
 * findRequiredView and castView, so a missing id or a view of the wrong type ends bind with an
 * exception naming the field.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Declared generic so that CanclePayResultActivity, a subclass, is bound by the same code.
 */
public class CanclePayBaseResultActivity$$ViewBinder<T extends CanclePayBaseResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The quoted text appears in the failure message and must name the field being set.
        target.mIvPayResultHint = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pay_result_hint, "field 'mIvPayResultHint'"), R.id.iv_pay_result_hint, "field 'mIvPayResultHint'");
        target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
        target.mTvContentTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content_tip, "field 'mTvContentTip'"), R.id.tv_content_tip, "field 'mTvContentTip'");
        target.mBtnLast = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_last, "field 'mBtnLast'"), R.id.btn_last, "field 'mBtnLast'");
        target.mBtnNext = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'"), R.id.btn_next, "field 'mBtnNext'");
        target.mTitleBtnLeft = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'mTitleBtnLeft'"), R.id.title_btn_left, "field 'mTitleBtnLeft'");
        target.mTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'"), R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleBtnRight = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'mTitleBtnRight'"), R.id.title_btn_right, "field 'mTitleBtnRight'");
        target.mLayoutBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'"), R.id.layout_bottom, "field 'mLayoutBottom'");
    }

    /**
     * Nulls the same nine fields that bind assigned, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.mIvPayResultHint = null;
        target.mTvContent = null;
        target.mTvContentTip = null;
        target.mBtnLast = null;
        target.mBtnNext = null;
        target.mTitleBtnLeft = null;
        target.mTitleTvTitle = null;
        target.mTitleBtnRight = null;
        target.mLayoutBottom = null;
    }
}
