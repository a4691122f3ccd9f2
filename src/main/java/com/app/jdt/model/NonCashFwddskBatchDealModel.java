/*
 * Mutable bean holding an untyped result, the skStr string, an actualMoney amount, and attachment,
 * remark, status and guid strings, plus a nested Serializable SkStrBean with guid, cwssk,
 * oopStatus and remark. The outer class holds no SkStrBean field, and skStr is kept as a plain
 * string that this class never parses.
 */
package com.app.jdt.model;

import java.io.Serializable;

public class NonCashFwddskBatchDealModel extends BaseModel {

    /**
     * Typed as Object, so any value can be stored and readers must cast, which throws
     * ClassCastException when the stored type does not match.
     */
    private Object result;
    private String skStr;
    /**
     * Primitive double that reads 0.0 until set, so an unset amount looks the same as a zero
     * amount.
     */
    private double actualMoney;
    private String attachment;
    private String remark;
    private String status;
    private String guid;

    public double getActualMoney() {
        return actualMoney;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getGuid() {
        return guid;
    }

    public String getRemark() {
        return remark;
    }

    public Object getResult() {
        return result;
    }

    public String getSkStr() {
        return skStr;
    }

    public String getStatus() {
        return status;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setSkStr(String skStr) {
        this.skStr = skStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class SkStrBean implements Serializable {

        private String guid;
        /**
         * Plain double amount that reads 0.0 until setCwssk is called.
         */
        private double cwssk;
        private String oopStatus;
        private String remark;

        public double getCwssk() {
            return cwssk;
        }

        public String getGuid() {
            return guid;
        }

        public String getOopStatus() {
            return oopStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setCwssk(double cwssk) {
            this.cwssk = cwssk;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setOopStatus(String oopStatus) {
            this.oopStatus = oopStatus;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
