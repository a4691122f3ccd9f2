// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push SDK, not served): there is no Xiaomi push
// service here, so registering only records the app id and key, and nothing is ever pushed.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscibe-topic";
    public static final String COMMAND_SET_ACCEPT_TIME = "accept-time";

    private static String appId;
    private static String appKey;

    /**
     * Only records the id and key, where the SDK registers with Xiaomi's push service.
     */
    public static void registerPush(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static void unregisterPush(Context context) {
        appId = null;
        appKey = null;
    }

    public static void clearNotification(Context context) {
    }
}
