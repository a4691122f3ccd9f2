/*
 * Summary figures for the account flow list: balance, candraw, money in, money out and a count
 * num. All are primitives, so a value never set reads as 0 rather than null.
 */
package com.app.jdt.entity;

public class AccountFlowInfo extends BaseBean {

    /**
     * Primitive doubles carry binary rounding, so sums of these figures may need formatting before
     * display.
     */
    private double balance;
    private double candraw;
    private double intoMoney;
    private int num;
    private double outMoney;

    public double getBalance() {
        return balance;
    }

    public double getCandraw() {
        return candraw;
    }

    public double getIntoMoney() {
        return intoMoney;
    }

    public int getNum() {
        return num;
    }

    public double getOutMoney() {
        return outMoney;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCandraw(double candraw) {
        this.candraw = candraw;
    }

    public void setIntoMoney(double intoMoney) {
        this.intoMoney = intoMoney;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOutMoney(double outMoney) {
        this.outMoney = outMoney;
    }
}
