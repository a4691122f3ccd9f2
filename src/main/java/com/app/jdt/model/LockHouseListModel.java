/*
 * Mutable bean holding three strings (rzrqTime, userId and lockDate) and a list of Fwddzb under
 * result, each with a direct getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

import java.util.List;

public class LockHouseListModel extends BaseModel {

    private String rzrqTime;
    private String userId;
    private String lockDate;

    /**
     * Stored as the caller's own list reference and null until set; no copy is made, so later
     * changes to that list are visible here.
     */
    private List<Fwddzb> result;

    public String getRzrqTime() {
        return rzrqTime;
    }

    public void setRzrqTime(String rzrqTime) {
        this.rzrqTime = rzrqTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLockDate() {
        return lockDate;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }

    public List<Fwddzb> getResult() {
        return result;
    }

    public void setResult(List<Fwddzb> result) {
        this.result = result;
    }
}
