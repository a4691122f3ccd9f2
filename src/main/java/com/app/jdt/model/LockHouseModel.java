/*
 * Mutable bean with seven string fields (a begindate/enddate pair, unlock time and type, user id
 * and name, remark and houseGuids) plus a result map from string keys to lists of House. Accessors
 * pass values straight through without parsing or checking them.
 */
package com.app.jdt.model;

import com.app.jdt.entity.House;

import java.util.ArrayList;
import java.util.Map;

public class LockHouseModel extends BaseModel {

    /**
     * Kept as raw strings; no date format or ordering against enddate is enforced here.
     */
    private String begindate;
    private String enddate;

    private String unlockTime;
    private String unlockType;
    private String userId;
    private String userName;
    private String remark;
    /**
     * Held as one string; this class does no splitting or parsing of it.
     */
    private String houseGuids;
    /**
     * Declared with the concrete ArrayList as value type, so callers of setResult must supply
     * ArrayList instances rather than any List; the map is stored by reference and is null until
     * set.
     */
    private Map<String, ArrayList<House>> result;

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getHouseGuids() {
        return houseGuids;
    }

    public void setHouseGuids(String houseGuids) {
        this.houseGuids = houseGuids;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }

    public String getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(String unlockType) {
        this.unlockType = unlockType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Map<String, ArrayList<House>> getResult() {
        return result;
    }

    public void setResult(Map<String, ArrayList<House>> result) {
        this.result = result;
    }
}
