// Stand-in for com.huawei.android.hms.agent.push.handler.GetPushStateHandler (Huawei HMS agent, not served).
package com.huawei.android.hms.agent.push.handler;

public interface GetPushStateHandler {
    void onResult(int rtnCode);
}
