/*
 * One income or expenditure entry. It holds payer and owner details, amounts, a remark, an item
 * name, guids that link it to a house and an order, an fjh string, an add time and attachments in
 * two forms. Every field is read and written through plain accessors with no checks.
 */
package com.app.jdt.entity;

import java.util.ArrayList;


public class CostBean extends BaseBean {
    private String ownerName;
    private String payer;
    private String guid;
    /**
     * expenditure, income and balance are separate doubles. balance is never worked out from the
     * other two here, so whoever fills the bean must set each one.
     */
    private double expenditure;
    private double income;
    private double balance;
    private String remark;
    private String itemName;
    private String houseGuid;
    private String addTime;
    private String fjh;
    private String ownerGuid;
    /**
     * incomeItem is a separate string from itemName, and nothing here links the two.
     */
    private String incomeItem;
    private String orderGuid;
    /**
     * Because hotelFile is declared as ArrayList, the setter accepts only that type. The getter
     * returns the same list, so edits to it change this bean.
     */
    private ArrayList<HotelFileEntry> hotelFile;

    /**
     * voucherEnclosure is a single string kept apart from hotelFile, and neither one updates the
     * other.
     */
    private String voucherEnclosure;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getFjh() {
        return fjh;
    }

    public void setFjh(String fjh) {
        this.fjh = fjh;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public double getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public String getIncomeItem() {
        return incomeItem;
    }

    public void setIncomeItem(String incomeItem) {
        this.incomeItem = incomeItem;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public ArrayList<HotelFileEntry> getHotelFile() {
        return hotelFile;
    }

    public void setHotelFile(ArrayList<HotelFileEntry> hotelFile) {
        this.hotelFile = hotelFile;
    }

    public String getOrderGuid() {
		return orderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public String getVoucherEnclosure() {
        return voucherEnclosure;
    }

    public void setVoucherEnclosure(String voucherEnclosure) {
        this.voucherEnclosure = voucherEnclosure;
    }
}
