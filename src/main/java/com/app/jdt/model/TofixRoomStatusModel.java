/*
 * Carries a houseGuid, a begin and end date and a log remark as plain text properties, with no
 * result field of its own.
 */
package com.app.jdt.model;

public class TofixRoomStatusModel extends BaseModel {
    /**
     * The dates are unparsed strings; their format and the order of begindate and enddate are not
     * checked here.
     */
    private String begindate;
    private String enddate;
    private String houseGuid;
    private String logRemark;

    public String getBegindate() {
        return this.begindate;
    }

    public String getEnddate() {
        return this.enddate;
    }

    public String getHouseGuid() {
        return this.houseGuid;
    }

    public String getLogRemark() {
        return this.logRemark;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setLogRemark(String logRemark) {
        this.logRemark = logRemark;
    }
}
