/*
 * Carries changes to a record identified by guid. These are bookingNum and num counts, a
 * discountAmount with an amountChangeRemark, and otherItem and remark text. It also has a result
 * string for the outcome. Values are stored as given.
 */
package com.app.jdt.model;

public class UpdateOrderDetailModel extends BaseModel {
    private String amountChangeRemark;
    /**
     * bookingNum and num are primitive ints defaulting to 0, so an omitted value cannot be told
     * apart from an explicit zero.
     */
    private int bookingNum;
    /**
     * Kept as text, so parsing and rounding are left to the caller; non-numeric text fails only
     * when someone parses it.
     */
    private String discountAmount;
    private String guid;
    private int num;
    private String otherItem;
    private String remark;
    /**
     * Plain String result, null until the response fills it.
     */
    private String result;

    public String getAmountChangeRemark() {
        return this.amountChangeRemark;
    }

    public int getBookingNum() {
        return this.bookingNum;
    }

    public String getDiscountAmount() {
        return this.discountAmount;
    }

    public String getGuid() {
        return this.guid;
    }

    public int getNum() {
        return this.num;
    }

    public String getOtherItem() {
        return this.otherItem;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getResult() {
        return this.result;
    }

    public void setAmountChangeRemark(String amountChangeRemark) {
        this.amountChangeRemark = amountChangeRemark;
    }

    public void setBookingNum(int bookingNum) {
        this.bookingNum = bookingNum;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOtherItem(String otherItem) {
        this.otherItem = otherItem;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
