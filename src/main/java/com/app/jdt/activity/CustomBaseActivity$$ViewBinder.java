/*
 * Binds the three title-bar views shared by CustomBaseActivity subclasses, and subclass binders
 * run it first through super.bind. Each lookup is optional, so a layout without one of these ids
 * leaves that field null instead of failing.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * butterknife view绑定：标题栏的三个控件，布局中可以没有
 */
public class CustomBaseActivity$$ViewBinder<T extends CustomBaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.title_btn_left, null);
        // With no view found, castView gets null and returns null, so the field stays null and
        // code using it must allow for that.
        target.mTitleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'mTitleBtnLeft'");
        view = finder.findOptionalView(source, R.id.title_tv_title, null);
        target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
        view = finder.findOptionalView(source, R.id.title_btn_right, null);
        target.mTitleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'mTitleBtnRight'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBtnLeft = null;
        target.mTitleTvTitle = null;
        target.mTitleBtnRight = null;
    }
}
