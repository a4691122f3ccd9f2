/*
 * Runs once per process before any screen. It publishes the application context to JdtConstant and
 * ImConstant, points CommonURL at the saved server address, opens the chat database session and
 * registers a LogInHelp that builds the chat user from the logged-in hotel user. The static
 * loginIm and logout share one ImManager and its service Intent through static fields, so logout
 * stops exactly the service that loginIm started; onLoginSuccess only tears down the old
 * connection.
 */
package com.app.jdt.main;

import android.app.Application;
import android.content.Intent;

import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.util.DeviceUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.SharedPreferencesHelper;
import com.sm.im.chat.ActivityLifecycle;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.LogInHelp;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.greendao.DaoMaster;

/**
 * 应用入口(清单中的 application): 设置全局 context, 准备即时通讯的数据库和登录信息;
 * 登录后连接即时通讯, 退出或切换酒店时断开。
 */
public class BaseApplication extends Application {

    private static ImManager imManager;
    private static Intent imIntent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the chat setup because createMessageUser reads JdtConstant.context
        // for the device id.
        JdtConstant.context = getApplicationContext();
        // The welcome screen's first request (the version check) goes to the server saved in the app's settings.
        CommonURL.initUrls("http://" + SharedPreferencesHelper.getString2(this, "login_net_ip", "") + ":"
                + SharedPreferencesHelper.getString2(this, "login_net_port", "80"));
        ImConstant.context = getApplicationContext();
        ImConstant.daoSession = DaoMaster.newDevSession(this, ImConstant.DB_NAME);
        // The user is built each time the chat library asks for it, so whichever
        // JdtConstant.hotelUser is current at that moment is used, not the one present at startup.
        ImConstant.logInHelp = new LogInHelp() {
            @Override
            public MessageUser creatMessageUser() {
                return createMessageUser(JdtConstant.hotelUser);
            }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycle());
    }

    /**
     * 即时通讯登录用的用户, 取自登录的酒店用户; 未登录时为 null
     */
    static MessageUser createMessageUser(HotelUser user) {
        if (user == null) {
            return null;
        }
        MessageUser messageUser = new MessageUser();
        // 聊天里的用户 id 是 userId&csId (ChatHelp.createChatIdByUser)
        messageUser.setUserId(String.valueOf(user.getUserId()) + "&" + user.getCsId());
        messageUser.setUserName(user.getName());
        messageUser.setCsId(user.getCsId());
        messageUser.setDeptName(user.getDeptName());
        messageUser.setLogoPath(user.getHeadImg());
        messageUser.setLxdh(user.getMobile());
        messageUser.setDevice("android");
        messageUser.setDeviceUuid(DeviceUtils.getDeviceId(JdtConstant.context));
        return messageUser;
    }

    /**
     * 连接即时通讯服务(地址为用户的消息服务地址)
     */
    public static void loginIm(String userId, NotifyListener notifyListener, NotifyListener logOutListener) {
        // Without a hotel user, the given userId and the existing websocketUrl are used unchanged.
        if (JdtConstant.hotelUser != null) {
            ImConstant.websocketUrl = JdtConstant.hotelUser.getMessageService();
            userId = ChatHelp.createChatIdByUser(userId);
        }
        imManager = ImManager.builder(JdtConstant.context, notifyListener);
        imIntent = imManager.startService(userId, notifyListener, logOutListener);
    }

    /**
     * 登录了另一家酒店: 断开原来的即时通讯连接, 进入首页后用新的用户重新连接
     */
    public static void onLoginSuccess() {
        logout();
    }

    /**
     * 退出登录: 断开即时通讯
     */
    public static void logout() {
        // The fields are reset even when no service was running, so a second logout call only
        // resets them again.
        if (imManager != null && imIntent != null) {
            imManager.stopService(imIntent);
        }
        imManager = null;
        imIntent = null;
        ImConstant.userId = null;
    }
}
