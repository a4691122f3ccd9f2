/*
 * Sends an orderGuid and holds the UnlockLogListResult that comes back; result is null until
 * setResult is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.UnlockLogListResult;

/**
 * 功能描述：获取加密锁日志
 */
public class UnlockLogListModel extends BaseModel {
    private String orderGuid;
    private UnlockLogListResult result;

    public String getOrderGuid() {
        return this.orderGuid;
    }

    public UnlockLogListResult getResult() {
        return this.result;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    /**
     * The parameter name differs from the field, but the setter writes result directly, with no
     * copy or check.
     */
    public void setResult(UnlockLogListResult unlockLogListResult) {
        this.result = unlockLogListResult;
    }
}
