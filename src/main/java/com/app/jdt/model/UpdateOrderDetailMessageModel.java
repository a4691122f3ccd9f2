package com.app.jdt.model;

/**
 * Edit request for order details; bookingNum and guestSex are ints, so an unset value is 0.
 */
public class UpdateOrderDetailMessageModel extends BaseModel {
    /**
     * arriveTime is a raw string and is not parsed or checked here.
     */
    private String arriveTime;
    private int bookingNum;
    private String guestMobile;
    private String guestName;
    private int guestSex;
    private String guid;
    private String noteItem;
    private String remark;
    private String takeoutAddress;

    public String getArriveTime() {
        return this.arriveTime;
    }

    public int getBookingNum() {
        return this.bookingNum;
    }

    public String getGuestMobile() {
        return this.guestMobile;
    }

    public String getGuestName() {
        return this.guestName;
    }

    public int getGuestSex() {
        return this.guestSex;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getNoteItem() {
        return this.noteItem;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTakeoutAddress() {
        return this.takeoutAddress;
    }

    public void setArriveTime(String str) {
        this.arriveTime = str;
    }

    public void setBookingNum(int i) {
        this.bookingNum = i;
    }

    public void setGuestMobile(String str) {
        this.guestMobile = str;
    }

    public void setGuestName(String str) {
        this.guestName = str;
    }

    public void setGuestSex(int i) {
        this.guestSex = i;
    }

    public void setGuid(String str) {
        this.guid = str;
    }

    public void setNoteItem(String str) {
        this.noteItem = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setTakeoutAddress(String str) {
        this.takeoutAddress = str;
    }
}
