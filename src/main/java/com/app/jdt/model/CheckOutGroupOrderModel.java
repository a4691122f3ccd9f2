/*
 * Holds the request and reply for a group check-out. The guids and forceCheckOut go out, and the
 * reply comes back as a CheckInGroupOrderBean, the same type the group check-in model uses.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CheckInGroupOrderBean;

/**
 * 类描述： 办理团队退房
 */
public class CheckOutGroupOrderModel extends BaseModel {
    private String guids;
    private String forceCheckOut;
    private CheckInGroupOrderBean result;

    public String getForceCheckOut() {
        return forceCheckOut;
    }

    public void setForceCheckOut(String forceCheckOut) {
        this.forceCheckOut = forceCheckOut;
    }

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public CheckInGroupOrderBean getResult() {
        return result;
    }

    public void setResult(CheckInGroupOrderBean result) {
        this.result = result;
    }
}
