// Stand-in for com.huawei.android.hms.agent.HMSAgent (Huawei HMS push agent, not served): there are no
// Huawei mobile services here, so connecting and every push request answer that the client is not connected.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetPushStateHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    public static final class AgentResultCode {
        public static final int HMSAGENT_SUCCESS = 0;
        public static final int HMSAGENT_NO_INIT = -1000;
        public static final int APICLIENT_NOT_CONNECTED = -1004;
    }

    private static Application application;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        application = app;
        return true;
    }

    /**
     * Never connects: it reports HMSAGENT_NO_INIT before init and APICLIENT_NOT_CONNECTED after
     * it. The real agent binds to the HMS client on the device and can report success.
     */
    public static void connect(Activity activity, ConnectHandler handler) {
        if (handler != null) {
            handler.onConnect(application == null ? AgentResultCode.HMSAGENT_NO_INIT : AgentResultCode.APICLIENT_NOT_CONNECTED);
        }
    }

    public static void destroy() {
        application = null;
    }

    public static final class Push {
        private Push() {
        }

        public static void getPushState(GetPushStateHandler handler) {
            if (handler != null) {
                handler.onResult(AgentResultCode.APICLIENT_NOT_CONNECTED);
            }
        }

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) {
                handler.onResult(AgentResultCode.APICLIENT_NOT_CONNECTED);
            }
        }
    }
}
