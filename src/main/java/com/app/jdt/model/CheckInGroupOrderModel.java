/*
 * Holds the request and reply for a group check-in. The guids and the noMessageCheckIn flag go
 * out, and the CheckInGroupOrderBean reply lands in result. The group check-out model uses the
 * same reply type.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CheckInGroupOrderBean;

/**
 * 类描述： 办理团队入住
 */
public class CheckInGroupOrderModel extends BaseModel {
    private String guids;
    private String noMessageCheckIn;
    private CheckInGroupOrderBean result;

    public String getGuids() {
        return guids;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public String getNoMessageCheckIn() {
        return noMessageCheckIn;
    }

    public void setNoMessageCheckIn(String noMessageCheckIn) {
        this.noMessageCheckIn = noMessageCheckIn;
    }

    public CheckInGroupOrderBean getResult() {
        return result;
    }

    public void setResult(CheckInGroupOrderBean result) {
        this.result = result;
    }
}
