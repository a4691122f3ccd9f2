/*
 * Holds a room-change result: an order guid, a success string, a guid, a list of FjxxBean guids, a
 * House, a Fwddzb order and an int status. All fields are set and read through direct accessors.
 * The fields declared halfway down the class are part of the same state as those at the top.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

public class GroupOrderChangeRoomResult extends BaseBean {
    private String orderGuid;
    /**
     * Unlike the int success in GroupOrderRoomInfoResult, this one is text, so callers must
     * compare it as a string.
     */
    private String success;
    private String guid;
    private List<FjxxBean> fjxxGuid;
    private House houseInfo;

    public List<FjxxBean> getFjxxGuid() {
        return fjxxGuid;
    }

    public void setFjxxGuid(List<FjxxBean> fjxxGuid) {
        this.fjxxGuid = fjxxGuid;
    }

    private Fwddzb orderInfo;
    private int status;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public House getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(House houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public Fwddzb getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Fwddzb orderInfo) {
        this.orderInfo = orderInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /*
     * 内部类
     */
    class FjxxBean implements Serializable {
        /**
         * FjxxBean is a non-static, package-private inner class, so each instance keeps a
         * reference to its enclosing result, and its type cannot be named outside this package.
         */
        private String guid;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }
    }
}
