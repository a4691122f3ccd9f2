/*
 * Carries the fields of a room change or continuation request: order and room identifiers, date
 * strings, lock type and user data. It receives a list of SaveChangeRoomResult entries back
 * through result and holds no logic, only accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SaveChangeRoomResult;

import java.util.List;

public class SaveChangeRoomModel extends BaseModel {
    private String begindates;
    private String ddGuid;
    private String enddates;
    private String houseGuids;
    private String lockType;
    /**
     * The two lock type codes are kept as strings. setLockType does not check against them, so any
     * string is stored as given, including one that matches neither code.
     */
    public final static String LOCK_TYPE_CHANG="10";//  房间互换--换
    public final static String LOCK_TYPE_CONTINUE="11";// 房间互换--续
    /**
     * Null until setResult is called. getResult hands back the same list object that was stored,
     * so changes made to that list show through this model.
     */
    private List<SaveChangeRoomResult> result;
    private String type;
    private String userId;
    private String userName;

    public SaveChangeRoomModel() {
    }

    public String getBegindates() {
        return begindates;
    }

    public String getDdGuid() {
        return ddGuid;
    }

    public String getEnddates() {
        return enddates;
    }

    public String getHouseGuids() {
        return houseGuids;
    }

    public String getLockType() {
        return lockType;
    }

    public List<SaveChangeRoomResult> getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBegindates(String begindates) {
        this.begindates = begindates;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public void setEnddates(String enddates) {
        this.enddates = enddates;
    }

    public void setHouseGuids(String houseGuids) {
        this.houseGuids = houseGuids;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setResult(List<SaveChangeRoomResult> result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
