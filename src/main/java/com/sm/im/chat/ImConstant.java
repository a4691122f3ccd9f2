/*
 * Holds process-wide static state that the request tasks read directly: context, database session,
 * login helper, websocket URL and push token. A null or empty token or userId is treated as not
 * logged in.
 */
package com.sm.im.chat;

import android.content.Context;

import com.sm.im.chat.greendao.DaoSession;

public class ImConstant {
    public static final String XM_APPKEY="YOUR_XM_APP_KEY";
    public static final String XM_APPID="YOUR_XM_APP_ID";

    public static final String DB_NAME="IM_DB";

    public static DaoSession  daoSession;//数据库操作

    public static LogInHelp logInHelp;//登陆接口，不同的环境需要实现。

    public static Context context;

    public static String userId;

    public static String token;

    public static String websocketUrl;

    public static String key;

    public static String devicePushToken;//推送设备码
}
