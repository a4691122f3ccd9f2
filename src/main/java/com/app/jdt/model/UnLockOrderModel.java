/*
 * Carries only orderGuids, held as one String rather than a list, plus a fixed serialization
 * version id.
 */
package com.app.jdt.model;

public class UnLockOrderModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    private String orderGuids;

    public String getOrderGuids() {
        return orderGuids;
    }

    public void setOrderGuids(String orderGuids) {
        this.orderGuids = orderGuids;
    }
}
