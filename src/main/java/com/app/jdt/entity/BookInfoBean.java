/*
 * Describes one booked item: its name, booking time, requester, application number, serial number,
 * quantity, unit price, total and remark. It also records whether the item can still be refunded
 * and links to a Fwddsk object. Every member is a plain accessor with no calculation.
 */
package com.app.jdt.entity;

public class BookInfoBean extends BaseBean {


    private String bookItem;
    private String bookTime;//预定时间
    private String bookPerson;//申请人
    private String applyNo;
    private String itemName;

    /**
     * Quantity, unit price and total are set one by one. Nothing computes amount from quantity *
     * price, so a caller that changes one of them must update the others itself.
     */
    private int quantity;//数量
    private double price;//单价原值
    private double amount;//合计

    private String remark;
    /**
     * Per the note, this guid is generated when an item is added, so it can be null on an entry
     * that was never added that way.
     */
    private String guid;//添加商品生成guid
    private String serialNumber;
    /**
     * An int defaults to 0, which the note maps to "unused, refundable", so an entry whose flag
     * was never set reads as refundable.
     */
    private int iscanRefound;//是否可以退 0:未使用 可退  1:已使用 不可退
    private Fwddsk fwddsk;



    public String getBookItem() {
        return bookItem;
    }

    public void setBookItem(String bookItem) {
        this.bookItem = bookItem;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String getBookPerson() {
        return bookPerson;
    }

    public void setBookPerson(String bookPerson) {
        this.bookPerson = bookPerson;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getIscanRefound() {
        return iscanRefound;
    }

    public void setIscanRefound(int iscanRefound) {
        this.iscanRefound = iscanRefound;
    }

    /**
     * Returns the stored Fwddsk reference itself, so changes made through the result also change
     * the object this bean holds.
     */
    public Fwddsk getFwddsk() {
        return fwddsk;
    }

    public void setFwddsk(Fwddsk fwddsk) {
        this.fwddsk = fwddsk;
    }
}
