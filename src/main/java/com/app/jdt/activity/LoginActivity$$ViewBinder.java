/*
 * Binds LoginActivity's hotel name label, login name and password inputs, login button and
 * network-setting text, and sends clicks on the last two to onViewClicked. All five ids are
 * required, so a layout missing one throws during bind, and unbind clears the five fields.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * butterknife view绑定
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mTvHotelName = finder.castView(finder.findRequiredView(source, R.id.tv_hotel_name, "field 'mTvHotelName'"), R.id.tv_hotel_name, "field 'mTvHotelName'");
        target.mEdtLoginName = finder.castView(finder.findRequiredView(source, R.id.edt_login_name, "field 'mEdtLoginName'"), R.id.edt_login_name, "field 'mEdtLoginName'");
        target.mEdtLoginPwd = finder.castView(finder.findRequiredView(source, R.id.edt_login_pwd, "field 'mEdtLoginPwd'"), R.id.edt_login_pwd, "field 'mEdtLoginPwd'");
        // One lookup fills the mBtnLogin field and also gets the listener, so the button is not
        // looked up twice.
        view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
        // The debouncing listener lets a quick double tap through to onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both listeners pass the clicked view to the same onViewClicked, which has to tell
        // btn_login and txt_net_setting apart by id.
        view = finder.findRequiredView(source, R.id.txt_net_setting, "field 'mTxtNetSetting' and method 'onViewClicked'");
        target.mTxtNetSetting = finder.castView(view, R.id.txt_net_setting, "field 'mTxtNetSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Listeners stay on the views; only the fields are cleared.
        target.mTvHotelName = null;
        target.mEdtLoginName = null;
        target.mEdtLoginPwd = null;
        target.mBtnLogin = null;
        target.mTxtNetSetting = null;
    }
}
