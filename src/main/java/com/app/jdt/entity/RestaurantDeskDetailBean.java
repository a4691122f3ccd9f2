/*
 * Holds the full record of one restaurant desk order as plain mutable fields, read and written
 * through getters and setters, together with a list of RestaurantDetailsBean line items. The
 * no-argument constructor leaves everything at defaults. The other two constructors fill only some
 * fields: one copies desk identity and tea fee from another instance, and the other builds an
 * entry from a TakeoutOrder and its OrderOtherPay. No method here checks, derives or recomputes a
 * value; each getter returns exactly what was last stored, including null or 0 when nothing was
 * set.
 */
package com.app.jdt.entity;

import java.util.List;

public class RestaurantDeskDetailBean extends BaseBean {
    private String amountChangeRemark;
    private String arriveTime;
    private double balance;
    private int bookingNum;
    private String bookingTime;
    private String button;
    private String complateBy;
    private String complateTime;
    private double discountAmount;
    private String endTime;
    private int guestSex;
    private String guid;
    private int invoiceStatus;
    private int isorder;
    private double mealFee;
    private int mealNum;
    private String noteItem;
    private int num;
    private String operator;
    private int orderStatus;
    private String remark;
    /**
     * Null until setRestaurantDetails is called, because no constructor fills it. The setter
     * stores the caller's list reference and the getter hands that same reference back, so changes
     * made through either one are seen by every holder.
     */
    private List<RestaurantDetailsBean> restaurantDetails;
    private String sendTime;
    private int senderId;
    private String senderName;
    private String startTime;
    private String takeoutAddress;
    private String deskGuid;
    private String deskName;
    private String hallName;
    /**
     * One of only four fields that the copy constructor carries over. On a copy the tea fee
     * survives, while every order amount (balance, mealFee, money, alreadyPay) starts again at
     * 0.0.
     */
    private double teaFee;
    private String orderNo;
    /**
     * Filled from OrderOtherPay.getMoney() in the takeout constructor, independently of
     * alreadyPay; nothing here keeps balance in step with money and alreadyPay.
     */
    private double money;
    /**
     * Set from the constructor's separate money argument, not from OrderOtherPay, so it can differ
     * from money; e.g. an OrderOtherPay of 80.0 with an argument of 50.0 leaves money 80.0 and
     * alreadyPay 50.0.
     */
    private double alreadyPay;
    private String guestName;
    private String guestMobile;

    /**
     * Leaves every field at its Java default: null for the strings and the list, 0 for the ints,
     * and 0.0 for the doubles.
     */
    public RestaurantDeskDetailBean() {
    }

    public double getAlreadyPay() {
        return alreadyPay;
    }

    public String getAmountChangeRemark() {
        return amountChangeRemark;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public double getBalance() {
        return balance;
    }

    public int getBookingNum() {
        return bookingNum;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getButton() {
        return button;
    }

    public String getComplateBy() {
        return complateBy;
    }

    public String getComplateTime() {
        return complateTime;
    }

    public String getDeskGuid() {
        return deskGuid;
    }

    public String getDeskName() {
        return deskName;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public String getGuestName() {
        return guestName;
    }

    public int getGuestSex() {
        return guestSex;
    }

    public String getGuid() {
        return guid;
    }

    public String getHallName() {
        return hallName;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public int getIsorder() {
        return isorder;
    }

    public double getMealFee() {
        return mealFee;
    }

    public int getMealNum() {
        return mealNum;
    }

    public double getMoney() {
        return money;
    }

    public String getNoteItem() {
        return noteItem;
    }

    public int getNum() {
        return num;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public List<RestaurantDetailsBean> getRestaurantDetails() {
        return restaurantDetails;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTakeoutAddress() {
        return takeoutAddress;
    }

    public double getTeaFee() {
        return teaFee;
    }

    public void setAlreadyPay(double alreadyPay) {
        this.alreadyPay = alreadyPay;
    }

    public void setAmountChangeRemark(String amountChangeRemark) {
        this.amountChangeRemark = amountChangeRemark;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBookingNum(int bookingNum) {
        this.bookingNum = bookingNum;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setComplateBy(String complateBy) {
        this.complateBy = complateBy;
    }

    public void setComplateTime(String complateTime) {
        this.complateTime = complateTime;
    }

    public void setDeskGuid(String deskGuid) {
        this.deskGuid = deskGuid;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setIsorder(int isorder) {
        this.isorder = isorder;
    }

    public void setMealFee(double mealFee) {
        this.mealFee = mealFee;
    }

    public void setMealNum(int mealNum) {
        this.mealNum = mealNum;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNoteItem(String noteItem) {
        this.noteItem = noteItem;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRestaurantDetails(List<RestaurantDetailsBean> restaurantDetails) {
        this.restaurantDetails = restaurantDetails;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTakeoutAddress(String takeoutAddress) {
        this.takeoutAddress = takeoutAddress;
    }

    public void setTeaFee(double teaFee) {
        this.teaFee = teaFee;
    }

    /**
     * Builds a partial copy: deskGuid, deskName, hallName and teaFee come from the given bean,
     * while guid, orderNo, times, amounts and restaurantDetails keep their defaults. Passing null
     * throws NullPointerException at the first getter call.
     */
    public RestaurantDeskDetailBean(RestaurantDeskDetailBean bean) {
        setDeskGuid(bean.getDeskGuid());
        setDeskName(bean.getDeskName());
        setHallName(bean.getHallName());
        setTeaFee(bean.getTeaFee());
    }

    /**
     * Maps a takeout order and its extra payment onto the desk view. The guest name is written to
     * both deskName and guestName, and orderNo takes getCshopId() from the payment. deskGuid,
     * hallName and all status fields stay at defaults, so code that keys on deskGuid finds null
     * for these entries.
     */
    public RestaurantDeskDetailBean(TakeoutOrder takeoutOrder, OrderOtherPay orderOtherPay, double money) {
        // deskName receives the guest's name, so anything that displays deskName for this entry
        // shows the takeout guest.
        setDeskName(takeoutOrder.getGuestName());
        setOrderNo(orderOtherPay.getCshopId());
        setMoney(orderOtherPay.getMoney());
        // The money parameter shadows the field of the same name; it goes to alreadyPay, while the
        // money field was set from OrderOtherPay on the line above.
        setAlreadyPay(money);
        setGuestName(takeoutOrder.getGuestName());
        setGuestMobile(takeoutOrder.getGuestMobile());
    }
}
