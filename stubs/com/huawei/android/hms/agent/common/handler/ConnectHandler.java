// Stand-in for com.huawei.android.hms.agent.common.handler.ConnectHandler (Huawei HMS agent, not served).
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
