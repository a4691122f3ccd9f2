/*
 * Groups one user's cash totals with their loginId and userName. The three amounts are set
 * independently and nothing here computes one from another.
 */
package com.app.jdt.entity;

/**
 * 个人现金收支总计统计
 */

public class PersonalCashStatisticsBean extends BaseBean {

    private String loginId;
    /**
     * Boxed Doubles stay null until set, so a missing figure differs from zero, and callers must
     * null-check before unboxing.
     */
    private Double cashBalance;
    private Double toFinanceMoney;
    private String userName;
    private Double unReceiveMoney;

    public Double getCashBalance() {
        return cashBalance;
    }

    public String getLoginId() {
        return loginId;
    }

    public Double getToFinanceMoney() {
        return toFinanceMoney;
    }

    public Double getUnReceiveMoney() {
        return unReceiveMoney;
    }

    public String getUserName() {
        return userName;
    }

    public void setCashBalance(Double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setToFinanceMoney(Double toFinanceMoney) {
        this.toFinanceMoney = toFinanceMoney;
    }

    public void setUnReceiveMoney(Double unReceiveMoney) {
        this.unReceiveMoney = unReceiveMoney;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
