/*
 * Keeps ddGuids and lockType as Strings, plus a list of GroupOrderRoomInfoResult entries as
 * result, each with a plain getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupOrderRoomInfoResult;

import java.util.List;

public class GroupOrderRoomInfoModel extends BaseModel {

    /**
     * ddGuids is a single String that this class never splits, parses or checks.
     */
    private String ddGuids;
    private String lockType;

    private List<GroupOrderRoomInfoResult> result;

    public String getDdGuids() {
        return ddGuids;
    }

    public String getLockType() {
        return lockType;
    }

    public List<GroupOrderRoomInfoResult> getResult() {
        return result;
    }

    public void setDdGuids(String ddGuids) {
        this.ddGuids = ddGuids;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setResult(List<GroupOrderRoomInfoResult> result) {
        this.result = result;
    }
}
