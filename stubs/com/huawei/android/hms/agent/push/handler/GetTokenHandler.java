// Stand-in for com.huawei.android.hms.agent.push.handler.GetTokenHandler (Huawei HMS agent, not served).
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rtnCode);
}
