/*
 * Ends the local session when an IM push says the login is no longer valid. That is either a
 * logout push or a login reply with status 1012. onNotify filters pushes with isNotify and calls
 * BaseApplication.logout. If a user is held, it clears the stored password, saves the user with a
 * logout type of 1, and drops the in-memory user. It then opens LoginActivity in a new task when
 * the app is in the foreground, or ends the process when it is in the background.
 */
package com.app.jdt.chat.notifyimp;

import android.content.Intent;
import android.text.TextUtils;

import com.app.jdt.activity.LoginActivity;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.SharedPreferencesHelper;
import com.sm.im.chat.ActivityLifecycle;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.entity.MsgType;

/**
 * IM 退出 登录  状态 处理
 *
 */
public class LogOutNotifyImp extends NotifyListener {
    public static final String LOGOUT_TYPE_KEY = "LOGOUT_TYPE";

    public LogOutNotifyImp() {
    }

    /**
     * 重新登陆
     */
    public void imLogOut() {
        //跳转 登录页面
        try {
            Intent intent = new Intent(JdtConstant.context, LoginActivity.class);
            // NEW_TASK lets the activity start from the shared context even when that context is
            // not an Activity. Any failure is printed, not thrown.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JdtConstant.context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onNotify(MsgPack msg) {
        if (!isNotify(msg)) {
            return;
        }
        //退出处理
        BaseApplication.logout();
        HotelUser user = JdtConstant.hotelUser;
        // The user is saved with an empty password and LOGOUT_TYPE set to 1; when no user is held,
        // nothing is saved.
        if (user != null) {
            user.setPassWord("");
            SharedPreferencesHelper.saveUser(JdtConstant.context, "HOTEL_USER_KEY", JdtConstant.hotelUser);
            SharedPreferencesHelper.saveInt(JdtConstant.context, LOGOUT_TYPE_KEY, 1);
            JdtConstant.hotelUser = null;
        }
        //在运行中
        if (ActivityLifecycle.isApplicationInForeground()) {
            imLogOut();
        } else {
            // In the background, the process ends instead of showing the login page.
            System.exit(0);
        }

    }

    public boolean isNotify(MsgPack msg) {
        // The type is taken from the message's rest URL, not from its push type field.
        String pushType = ImUtil.getMsgTypeForRestUrl(msg.getRestUrl());
        if (TextUtils.equals(MsgType.PUSH_LOGOUT, pushType)) {
            return true;
        } else if (TextUtils.equals(MsgType.LOGIN, pushType) && TextUtils.equals(msg.getbStatus(), "1012")) {//登陆验证不通过
            return true;
        }
        return false;

    }

    @Override
    public void reciveMessage(MsgPack msg) {
    }
}
