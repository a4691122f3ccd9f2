/*
 * Bundles a house list, a list of OwnerIncome entries and three summary strings into one mutable
 * bean extending BaseBean. Getters and setters pass values through unchanged.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 业主收益
 */
public class OwnerEarningsResult extends BaseBean {
    /**
     * 房源列表
     */
    private List<House> houseList;

    /**
     * 收益列表
     */
    private List<OwnerIncome> incomeList;

    /**
     * 收入
     */
    private String income;
    /**
     * 支出
     */
    private String expenditure;
    /**
     * 余额
     */
    private String balance;

    /**
     * income, expenditure and balance are set independently; nothing here computes balance from
     * the other two or from incomeList, so they agree only if callers make them agree.
     */
    public String getBalance() {
        return balance;
    }

    public String getExpenditure() {
        return expenditure;
    }

    /**
     * Both list getters return the stored reference, which stays null until its setter runs.
     */
    public List<House> getHouseList() {
        return houseList;
    }

    public String getIncome() {
        return income;
    }

    public List<OwnerIncome> getIncomeList() {
        return incomeList;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncomeList(List<OwnerIncome> incomeList) {
        this.incomeList = incomeList;
    }
}
