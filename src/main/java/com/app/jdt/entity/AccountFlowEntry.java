/*
 * Data holder for one account flow entry, linking an order, a member and a trade to its money
 * fields. Every getter and setter passes its field through unchanged. balance and tradeMoney are
 * primitive doubles, so unset values read as 0.0, and binary rounding can make 0.1 + 0.2 come out
 * as 0.30000000000000004.
 */
package com.app.jdt.entity;

public class AccountFlowEntry extends BaseBean{

    private String accountItem;
    private String accountType;
    /**
     * addtime is text, so ordering entries by time depends on its string format.
     */
    private String addtime;
    /**
     * Defaults to 0.0 when never set, so a missing balance cannot be told apart from a zero one.
     */
    private double balance;
    private String guid;
    private String memberGuid;
    private String operator;
    private String orderGuid;
    private String orderNo;
    private String paymentType;
    private String remark;
    private String roomInfo;
    /**
     * Same default of 0.0; nothing here decides the sign for money in or out.
     */
    private double tradeMoney;
    private String tradeNo;

    public String getAccountItem() {
        return accountItem;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddtime() {
        return addtime;
    }

    public double getBalance() {
        return balance;
    }

    public String getGuid() {
        return guid;
    }

    public String getMemberGuid() {
        return memberGuid;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public double getTradeMoney() {
        return tradeMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setAccountItem(String accountItem) {
        this.accountItem = accountItem;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMemberGuid(String memberGuid) {
        this.memberGuid = memberGuid;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Takes any double, including negative values and NaN; there is no range check.
     */
    public void setTradeMoney(double tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
