/*
 * Carries the booking data of a takeout order as plain accessors on a BaseBean: party size, guest
 * contact and sex, note text, address, remarks, and an OrderOtherPay for extra charges. The public
 * NOTE_ constants hold a comma separator and three fixed note words. Nothing in this class uses
 * those constants to build or parse noteItem, which is stored as one String.
 */
package com.app.jdt.entity;

public class TakeoutOrder extends BaseBean {
    /**
     * 人数
     */
    private int bookingNum;
    /**
     * 联系电话
     */
    private String guestMobile;


    /**
     * 联系人
     */
    private String guestName;

    /**
     * 用户性别 0或1
     */
    private int guestSex;

    /**
     * 订单备注
     */
    private String noteItem;

    /**
     * 订单其他费用
     */
    private OrderOtherPay orderOtherPay;
    /**
     * 其他备注
     */
    private String remark;

    /**
     * 送餐地址
     */
    private String takeoutAddress;

    /**
     * Public comma separator kept beside the fixed note words. No method here splits or joins
     * noteItem with it.
     */
    public static final String NOTE_SPLIT = ",";


    public static final String NOTE_MORESPICY = "少辣";

    public static final String NOTE_LESSSPICY = "多辣";

    public static final String NOTE_INVOICE = "发票";

    public int getBookingNum() {
        return bookingNum;
    }

    public void setBookingNum(int bookingNum) {
        this.bookingNum = bookingNum;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public int getGuestSex() {
        return guestSex;
    }

    /**
     * guestSex is documented as 0 or 1, but the setter stores any int unchanged.
     */
    public void setGuestSex(int guestSex) {
        this.guestSex = guestSex;
    }

    public String getNoteItem() {
        return noteItem;
    }

    public void setNoteItem(String noteItem) {
        this.noteItem = noteItem;
    }

    /**
     * Returns the held OrderOtherPay reference itself, so changes made through it show on this
     * order too.
     */
    public OrderOtherPay getOrderOtherPay() {
        return orderOtherPay;
    }

    public void setOrderOtherPay(OrderOtherPay orderOtherPay) {
        this.orderOtherPay = orderOtherPay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTakeoutAddress() {
        return takeoutAddress;
    }

    public void setTakeoutAddress(String takeoutAddress) {
        this.takeoutAddress = takeoutAddress;
    }
}
