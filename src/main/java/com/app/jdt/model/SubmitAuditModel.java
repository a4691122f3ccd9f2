/*
 * Carries an orderGuid and a free-text remark, both plain strings stored and returned unchanged,
 * with null accepted.
 */
package com.app.jdt.model;

public class SubmitAuditModel extends BaseModel {
    private String orderGuid;
    private String remark;

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
