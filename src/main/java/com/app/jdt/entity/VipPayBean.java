/*
 * Carries the fields of one member pay operation: string ids for the operator, order and member, a
 * pay type, an int source, a percent and a clean flag, and a list of nested SkListBean entries.
 * Each entry holds its own strings, doubles such as payRatio and payedMoney, a refund int and a
 * boolean. Both classes are plain state with one getter and setter per field and no checks or
 * defaults, so a reader sees exactly what a caller stored.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

public class VipPayBean extends BaseBean {
    private String cs_id;
    private String ddGuid;
    /**
     * A double, so fractional values are kept as given, with no range check here.
     */
    private double dirtyPercent;
    /**
     * Held as a String rather than a boolean; no value is interpreted in this class.
     */
    private String isTurnClean;
    private String logRemark;
    private String loginName;
    private String memberId;
    private String payType;
    /**
     * Reads 0 until set, the same as an explicit 0.
     */
    private int paymentSource;
    private String rzrq;
    /**
     * Null until setSkList is called; nothing here creates an empty list, so readers must handle
     * null.
     */
    private List<SkListBean> skList;
    private String userId;
    private String userName;

    /**
     * A static nested class, so entries need no VipPayBean instance and can be serialized on their
     * own through Serializable.
     */
    public static class SkListBean implements Serializable {
        private String bz;
        private String cs_id;
        private String cwqrr;
        private String cwqrsj;
        private String ddGuid;
        private String fj_path;
        private String guid;
        /**
         * An int flag with no interpretation here; it reads 0 when unset.
         */
        private int isRefund;
        private String lsh;
        private double payRatio;
        private double payedMoney;
        private String skfs;
        private double skje;
        private String sksj;
        private String xm;
        /**
         * A primitive boolean, so it reads false until set and can never be null, unlike the
         * String fields.
         */
        private boolean ysq;

        public String getBz() {
            return this.bz;
        }

        public String getCs_id() {
            return this.cs_id;
        }

        public String getCwqrr() {
            return this.cwqrr;
        }

        public String getCwqrsj() {
            return this.cwqrsj;
        }

        public String getDdGuid() {
            return this.ddGuid;
        }

        public String getFj_path() {
            return this.fj_path;
        }

        public String getGuid() {
            return this.guid;
        }

        public int getIsRefund() {
            return this.isRefund;
        }

        public String getLsh() {
            return this.lsh;
        }

        public double getPayRatio() {
            return this.payRatio;
        }

        public double getPayedMoney() {
            return this.payedMoney;
        }

        public String getSkfs() {
            return this.skfs;
        }

        public double getSkje() {
            return this.skje;
        }

        public String getSksj() {
            return this.sksj;
        }

        public String getXm() {
            return this.xm;
        }

        public boolean isYsq() {
            return this.ysq;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setCs_id(String cs_id) {
            this.cs_id = cs_id;
        }

        public void setCwqrr(String cwqrr) {
            this.cwqrr = cwqrr;
        }

        public void setCwqrsj(String cwqrsj) {
            this.cwqrsj = cwqrsj;
        }

        public void setDdGuid(String ddGuid) {
            this.ddGuid = ddGuid;
        }

        public void setFj_path(String fj_path) {
            this.fj_path = fj_path;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public void setPayRatio(double payRatio) {
            this.payRatio = payRatio;
        }

        public void setPayedMoney(double payedMoney) {
            this.payedMoney = payedMoney;
        }

        public void setSkfs(String skfs) {
            this.skfs = skfs;
        }

        public void setSkje(double skje) {
            this.skje = skje;
        }

        public void setSksj(String sksj) {
            this.sksj = sksj;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public void setYsq(boolean ysq) {
            this.ysq = ysq;
        }
    }

    public String getCs_id() {
        return this.cs_id;
    }

    public String getDdGuid() {
        return this.ddGuid;
    }

    public double getDirtyPercent() {
        return this.dirtyPercent;
    }

    public String getIsTurnClean() {
        return this.isTurnClean;
    }

    public String getLogRemark() {
        return this.logRemark;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getPayType() {
        return this.payType;
    }

    public int getPaymentSource() {
        return this.paymentSource;
    }

    public String getRzrq() {
        return this.rzrq;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<SkListBean> getSkList() {
        return this.skList;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCs_id(String cs_id) {
        this.cs_id = cs_id;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public void setDirtyPercent(double dirtyPercent) {
        this.dirtyPercent = dirtyPercent;
    }

    public void setIsTurnClean(String isTurnClean) {
        this.isTurnClean = isTurnClean;
    }

    public void setLogRemark(String logRemark) {
        this.logRemark = logRemark;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentSource(int paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits by the caller show up
     * here.
     */
    public void setSkList(List<SkListBean> skList) {
        this.skList = skList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
