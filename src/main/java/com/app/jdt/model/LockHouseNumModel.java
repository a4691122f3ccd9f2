/*
 * Mutable bean pairing a userId string with a nested LockHouseNumResult that holds two int
 * counters, lockNum and orderNum.
 */
package com.app.jdt.model;

import java.io.Serializable;

public class LockHouseNumModel extends BaseModel {

    private LockHouseNumResult result;
    private String userId;

    public LockHouseNumResult getResult() {
        return result;
    }

    public void setResult(LockHouseNumResult result) {
        this.result = result;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Serializable so Java serialization can write it; its two int fields start at 0, so an unset
     * count reads the same as a real zero.
     */
    public static class LockHouseNumResult implements Serializable {

        private int lockNum;
        private int orderNum;

        public int getLockNum() {
            return lockNum;
        }

        public void setLockNum(int lockNum) {
            this.lockNum = lockNum;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
