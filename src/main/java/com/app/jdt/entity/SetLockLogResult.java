/*
 * Pairs one OrderHouseInfoEntity with a list of LockLog entries so both travel together as one
 * result. The list is stored and returned by reference, and either field stays null until it is
 * set.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * @ClassName: SetLockLogResult 
 */
public class SetLockLogResult extends BaseBean {

    // 设置信息
    private OrderHouseInfoEntity  orderHouseInfo;
    
    // 锁情况
    private List<LockLog> setLockLog;

    public OrderHouseInfoEntity getOrderHouseInfo() {
        return orderHouseInfo;
    }

    public List<LockLog> getSetLockLog() {
        return setLockLog;
    }

    public void setOrderHouseInfo(OrderHouseInfoEntity orderHouseInfo) {
        this.orderHouseInfo = orderHouseInfo;
    }

    public void setSetLockLog(List<LockLog> setLockLog) {
        this.setLockLog = setLockLog;
    }

}
