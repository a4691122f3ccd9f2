/*
 * Carries a service payment request: the user fields, the ddGuid and cs_id it applies to, the
 * payment source and pay type, and a list of SkListBean lines. SkListBean is a static nested
 * class, so its lines can be built without a ServicePayEntry and are also used by
 * SaveServicePayBean.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 服务收款信息
 */

public class ServicePayEntry extends BaseBean {

    /**
     * userId : 用户Id
     * userName : 申请人
     * loginName : 账号
     * ddGuid : 预定明细Guid
     * paymentSource : 收款来源
     * skList : 收款列表
     * cs_id : 酒店id
     */

    private int userId;
    /**
     * userId is an int that reads 0 until set, while the other identifiers are Strings that stay
     * null.
     */
    private String userName;
    private String loginName;
    private String ddGuid;
    /**
     * paymentSource is a String here but an int in SaveServicePayBean.
     */
    private String paymentSource;
    private String payType;//支付方式
    private String cs_id;

    public String getDdGuid() {
        return ddGuid;
    }

    public String getCs_id() {
        return cs_id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public List<SkListBean> getSkList() {
        return skList;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public void setCs_id(String cs_id) {
        this.cs_id = cs_id;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSkList(List<SkListBean> skList) {
        this.skList = skList;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * skList is declared after the accessors but is an ordinary field; it stays null until
     * setSkList is called.
     */
    private List<SkListBean> skList;

    public static class SkListBean {
        /**
         * skje : 收款金额
         * skfs : 收款方式
         * lsh : 流水号
         * bz : 备注
         * yfk : 应收
         */

        private double skje;
        /**
         * The amounts skje, yfk and payedMoney are doubles that read 0.0 until set. Nothing here
         * links them, so a line with yfk 100 and payedMoney 80 is stored exactly as given.
         */
        private String skfs;
        private String lsh;
        private String bz;
        private String fj_path;
        private double yfk;
        private double payedMoney;//实收

        public String getBz() {
            return bz;
        }

        public String getFj_path() {
            return fj_path;
        }

        public String getLsh() {
            return lsh;
        }

        public double getPayedMoney() {
            return payedMoney;
        }

        public String getSkfs() {
            return skfs;
        }

        public double getSkje() {
            return skje;
        }

        public double getYfk() {
            return yfk;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setFj_path(String fj_path) {
            this.fj_path = fj_path;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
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

        public void setYfk(double yfk) {
            this.yfk = yfk;
        }
    }
}
