/*
 * Account summary with balance, candraw, withdraw, a rank string and a guid. The amounts are
 * primitive doubles, so unset values read as 0.0. Nothing here relates the three amounts or keeps
 * candraw within balance.
 */
package com.app.jdt.entity;

public class AccountInfoBean extends BaseBean{

    private double balance;
    private double candraw;
    private String guid;
    private String rank;
    private double withdraw;

    public double getBalance() {
        return balance;
    }

    public double getCandraw() {
        return candraw;
    }

    public String getGuid() {
        return guid;
    }

    public String getRank() {
        return rank;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCandraw(double candraw) {
        this.candraw = candraw;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }
}
