/*
 * Holds houseGuids and orderGuids strings with two int selectors, type and unlockType, plus an OK
 * string.
 */
package com.app.jdt.model;

public class UnLockHouseModel extends BaseModel {
    /**
     * Fixed serialization version id; altering it breaks reading instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;
    private String OK;
    /**
     * houseGuids and orderGuids are each a single String, so any list of ids is packed into it by
     * the caller.
     */
    private String houseGuids;
    private String orderGuids;
    /**
     * type and unlockType default to 0 when never set; no range is checked, so any int is
     * accepted.
     */
    private int type;
    private int unlockType;

    public String getHouseGuids() {
        return houseGuids;
    }

    public String getOK() {
        return OK;
    }

    public String getOrderGuids() {
        return orderGuids;
    }

    public int getType() {
        return type;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setHouseGuids(String houseGuids) {
        this.houseGuids = houseGuids;
    }

    public void setOK(String OK) {
        this.OK = OK;
    }

    public void setOrderGuids(String orderGuids) {
        this.orderGuids = orderGuids;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }
}
