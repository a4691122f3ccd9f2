/*
 * Copies views from the inflated layout into a BaseLogActivity's fields when ButterKnife binds it,
 * and clears them again on unbind. The three title bar views are looked up as optional, so a title
 * bar layout without them leaves those fields null. The list, the refresh container and the
 * empty-view text are required, and binding fails if any of them is absent.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * butterknife view绑定
 *
 */
public class BaseLogActivity$$ViewBinder<T extends BaseLogActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findOptionalView gives null for a missing id, and castView then leaves the field null.
        view = finder.findOptionalView(source, R.id.title_btn_left, null);
        target.mTitleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'mTitleBtnLeft'");
        view = finder.findOptionalView(source, R.id.title_tv_title, null);
        target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = finder.findOptionalView(source, R.id.title_btn_right, null);
        target.mTitleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'mTitleBtnRight'");
        target.mPlvHistory = finder.castView(finder.findRequiredView(source, R.id.plv_history, "field 'mPlvHistory'"), R.id.plv_history, "field 'mPlvHistory'");
        target.mRfv = finder.castView(finder.findRequiredView(source, R.id.rfv, "field 'mRfv'"), R.id.rfv, "field 'mRfv'");
        target.mTvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'"), R.id.tv_empty, "field 'mTvEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBtnLeft = null;
        target.mTitleTvTitle = null;
        target.mTitleBtnRight = null;
        target.mPlvHistory = null;
        target.mRfv = null;
        target.mTvEmpty = null;
    }
}
