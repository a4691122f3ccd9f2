/*
 * Carries the values to update on a record identified by guid. These are arrival time, booking
 * count, guest name, mobile and sex, a note item, a remark and a takeout address. Each value is
 * stored as given, with no validation or conversion.
 */
package com.app.jdt.model;

public class UpdateOrderDetailMessageModel extends BaseModel {
    /**
     * Unparsed text with no date or time format enforced here.
     */
    private String arriveTime;
    /**
     * bookingNum and guestSex are primitive ints, so unset values read as 0 and cannot be null; an
     * omitted value cannot be told apart from an explicit zero.
     */
    private int bookingNum;
    /**
     * Stored as given; no check on length or digits is made here.
     */
    private String guestMobile;
    private String guestName;
    private int guestSex;
    private String guid;
    /**
     * A single string; any list packed into it is not split here.
     */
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

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setBookingNum(int bookingNum) {
        this.bookingNum = bookingNum;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setGuestSex(int guestSex) {
        this.guestSex = guestSex;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNoteItem(String noteItem) {
        this.noteItem = noteItem;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTakeoutAddress(String takeoutAddress) {
        this.takeoutAddress = takeoutAddress;
    }
}
