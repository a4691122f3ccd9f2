/*
 * One member recharge record: account item, add time, balance, the entry and member identifiers,
 * operator, payment number and type, trade amount and trade number. It only stores values, with no
 * checks or derived results.
 */
package com.app.jdt.entity;

/**
 * 会员充值明细条目类
 */
public class ChongzhiEntry extends BaseBean {

    private String accountItem;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String addtime;
    /**
     * The balance is an int while tradeMoney is a double, so a fractional amount such as 12.5 fits
     * in tradeMoney but cannot be held here.
     */
    private int balance;
    /**
     * guid and memberGuid are separate fields and are set independently.
     */
    private String guid;
    private String memberGuid;
    private String memberNo;
    private String operator;
    private String paymentNo;
    private String paymentType;
    /**
     * A double, so money values can carry binary rounding.
     */
    private double tradeMoney;
    private String tradeNo;

    public String getAccountItem() {
        return accountItem;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getBalance() {
        return balance;
    }

    public String getGuid() {
        return guid;
    }

    public String getMemberGuid() {
        return memberGuid;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getOperator() {
        return operator;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentType() {
        return paymentType;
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

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMemberGuid(String memberGuid) {
        this.memberGuid = memberGuid;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTradeMoney(double tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

}
