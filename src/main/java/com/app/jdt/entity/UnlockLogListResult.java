/*
 * Pairs an OrderHouseInfoEntity with a list of UnlockLog entries. The setters and getters pass
 * both references through unchanged, without copying the list.
 */
package com.app.jdt.entity;

import java.util.List;

public class UnlockLogListResult extends BaseBean {
    private OrderHouseInfoEntity orderHouseInfo;
    private List<UnlockLog> unlockLogList;

    public OrderHouseInfoEntity getOrderHouseInfo() {
        return orderHouseInfo;
    }

    public List<UnlockLog> getUnlockLogList() {
        return unlockLogList;
    }

    public void setOrderHouseInfo(OrderHouseInfoEntity orderHouseInfo) {
        this.orderHouseInfo = orderHouseInfo;
    }

    public void setUnlockLogList(List<UnlockLog> unlockLogList) {
        this.unlockLogList = unlockLogList;
    }
}
