/*
 * A two-field request holding the room's houseGuid and a logRemark string, with no reply field
 * declared. Nothing checks either value, so both may be null.
 */
package com.app.jdt.model;

/**
 * 类描述： 房间维修完成
 */
public class ComplateFixModel extends BaseModel {
    private String houseGuid;//房间的guid
    private String logRemark;//修复完成日志

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public String getLogRemark() {
        return logRemark;
    }

    public void setLogRemark(String logRemark) {
        this.logRemark = logRemark;
    }
}
