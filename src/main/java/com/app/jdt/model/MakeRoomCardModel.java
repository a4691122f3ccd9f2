/*
 * Mutable bean carrying beginDate, endDate, orderGuid and isCloudHotel strings together with a
 * MakeRoomCardResult, all through plain getters and setters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MakeRoomCardResult;

public class MakeRoomCardModel extends BaseModel {

    /**
     * Both dates are raw strings; no format check or begin-before-end check is made here.
     */
    private String beginDate;
    private String endDate;
    private String orderGuid;
    private MakeRoomCardResult result;
    /**
     * A String, not a boolean, so callers compare its text; getIsCloudHotel returns null when it
     * was never set.
     */
    private String isCloudHotel;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsCloudHotel() {
        return isCloudHotel;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public MakeRoomCardResult getResult() {
        return result;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsCloudHotel(String isCloudHotel) {
        this.isCloudHotel = isCloudHotel;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(MakeRoomCardResult result) {
        this.result = result;
    }
}
