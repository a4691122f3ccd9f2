/*
 * Holds a lockInfo string alongside a list of GroupOrderChangeRoomResult entries. lockInfo is
 * stored as given, without parsing, and result is kept by reference.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupOrderChangeRoomResult;

import java.util.List;

public class GroupOrderChangeRoomModel extends BaseModel {

    private String lockInfo;

    private List<GroupOrderChangeRoomResult> result;

    public String getLockInfo() {
        return lockInfo;
    }

    public List<GroupOrderChangeRoomResult> getResult() {
        return result;
    }

    public void setLockInfo(String lockInfo) {
        this.lockInfo = lockInfo;
    }

    public void setResult(List<GroupOrderChangeRoomResult> result) {
        this.result = result;
    }
}
