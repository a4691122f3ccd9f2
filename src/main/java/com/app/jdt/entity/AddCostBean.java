/*
 * Holds the record returned after a cost entry is added: the time it was added, the room, order
 * and owner it belongs to, who paid, the income item and a note, with income, expenditure and
 * balance amounts. It is a plain mutable bean. Each field has a getter and a setter that read or
 * write it with no checks or conversion. It inherits Serializable from BaseBean, so instances can
 * be written with Java serialization.
 */
package com.app.jdt.entity;

/**
 * Description : 添加成本费用返回的数据
 */

public class AddCostBean extends BaseBean {

    private String addTime; // (string, optional): 添加时间 ,
    /**
     * The three money fields are primitive doubles. An amount that is never set reads as 0.0, not
     * null, and decimal amounts are held with binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004).
     */
    private double balance;  //(number, optional): 余额 ,
    private double expenditure; //(number, optional): 支出 ,
    private String hotelFile;//(string, optional): 酒店 ,
    private String houseGuid; //(string, optional): 房间编号 ,
    private double income; //(number, optional): 收入 ,
    private String incomeItem;//(string, optional): 收入项目 ,
    private String orderGuid;//(string, optional): 订单编号 ,
    private String ownerGuid;//(string, optional): 业主编号 ,
    private String ownerName; //(string, optional): 业主姓名 ,
    private String payer;//(string, optional): 操作人 ,
    private String remark;//(string, optional): 备注

    /**
     * String getters return null until the matching setter or a deserializer has filled the field.
     */
    public String getAddTime() {
        return addTime;
    }

    public double getBalance() {
        return balance;
    }

    public double getExpenditure() {
        return expenditure;
    }

    public String getHotelFile() {
        return hotelFile;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public double getIncome() {
        return income;
    }

    public String getIncomeItem() {
        return incomeItem;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPayer() {
        return payer;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public void setHotelFile(String hotelFile) {
        this.hotelFile = hotelFile;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setIncomeItem(String incomeItem) {
        this.incomeItem = incomeItem;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
