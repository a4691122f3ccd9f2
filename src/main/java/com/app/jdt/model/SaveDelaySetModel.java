/*
 * Builds the request for saving a delay setting on an order. The RoomCardBean and LockOrder
 * constructors copy the order guid and date range from the source object and add the delay charge
 * and remarks. The empty constructor plus the setters fills the same five strings by hand.
 */
package com.app.jdt.model;

import com.app.jdt.entity.LockOrder;
import com.app.jdt.entity.RoomCardBean;

public class SaveDelaySetModel extends BaseModel {
    /**
     * 订单ID
     */
    private String orderGuid;
    /**
     * 开始时间
     */
    private String beginDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 延时费用
     */
    private String delayCharge;
    /**
     * 备注
     */
    private String remarks;

    /**
     * Needed because declaring the other constructors removes Java's implicit no-argument
     * constructor, and it lets the object be created empty and filled through the setters.
     */
    public SaveDelaySetModel() {
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getDelayCharge() {
        return delayCharge;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDelayCharge(String delayCharge) {
        this.delayCharge = delayCharge;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Reads the three values once at construction, so later changes to roomCardBean are not
     * reflected here. A null roomCardBean throws NullPointerException on the first getter call,
     * and the delay charge is kept as the raw string passed in.
     */
    public SaveDelaySetModel(RoomCardBean roomCardBean, String lblDelayCharge, String lblRemarks) {
        orderGuid = roomCardBean.getOrderGuid();
        beginDate = roomCardBean.getBeginDate();
        endDate = roomCardBean.getEndDate();
        this.delayCharge = lblDelayCharge;
        this.remarks = lblRemarks;
    }

    /**
     * Does the same copying as the RoomCardBean constructor, with the values taken from a
     * LockOrder instead.
     */
    public SaveDelaySetModel(LockOrder lockOrder, String lblDelayCharge, String lblRemarks) {
        orderGuid = lockOrder.getOrderGuid();
        beginDate = lockOrder.getBeginDate();
        endDate = lockOrder.getEndDate();
        this.delayCharge = lblDelayCharge;
        this.remarks = lblRemarks;
    }
}
