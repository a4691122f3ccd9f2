/*
 * Describes one desk in a hall as a desk list presents it: identity, size and type, seat count,
 * minimum spend, tea fee settings, booking state, and a local multi-select flag. Values are plain
 * fields with getters and setters and no logic. Several yes/no-style values (hasOrder, isCanBook,
 * isCanChange, preBooking and teaSit) are kept as Strings, so their allowed values are fixed by
 * whoever fills the bean. isMoreSelect, by contrast, is a real boolean.
 */
package com.app.jdt.entity;

public class RestaurantSitauctionDeskBean extends BaseBean {
    private String arriveTime;
    private double balance;
    private String deskName;
    private String deskNo;
    private String deskSize;
    private int deskType;
    private String guid;
    /**
     * An int identifier, while RestaurantDeskResult groups desks by a String guid and a hall name;
     * the two are not tied together here.
     */
    private int hallId;
    private String hallName;
    /**
     * A String, not a boolean, so a null value and an unexpected text are both possible and stay
     * as stored.
     */
    private String hasOrder;
    private String isCanBook;
    private String isCanChange;
    /**
     * An int kept beside the double minConsumptionMoney; the two are set separately, and nothing
     * here derives one from the other.
     */
    private int minConsumption;//最小消费
    private double minConsumptionMoney;//最小消费金额
    private String preBooking;
    private int sitPerson;//座位数
    private String startTime;
    private String teaSit;//是否计算茶位费
    /**
     * A String, while RestaurantDeskDetailBean keeps teaFee as a double, so moving the value
     * between the two needs a parse. Double.parseDouble would throw on a null or non-numeric
     * value.
     */
    private String teaSitMoney;//茶位费
    private int turnTableNum;
    /**
     * The boolean accessors are named isMoreSelect() and setMoreSelect(), not after the field. It
     * defaults to false and is not derived from any other field.
     */
    private boolean isMoreSelect;

    public String getArriveTime() {
        return arriveTime;
    }

    public double getBalance() {
        return balance;
    }

    public String getDeskName() {
        return deskName;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public String getDeskSize() {
        return deskSize;
    }

    public int getDeskType() {
        return deskType;
    }

    public String getGuid() {
        return guid;
    }

    public int getHallId() {
        return hallId;
    }

    public String getHallName() {
        return hallName;
    }

    public String getHasOrder() {
        return hasOrder;
    }

    public String getIsCanBook() {
        return isCanBook;
    }

    public String getIsCanChange() {
        return isCanChange;
    }

    public int getMinConsumption() {
        return minConsumption;
    }

    public double getMinConsumptionMoney() {
        return minConsumptionMoney;
    }

    public String getPreBooking() {
        return preBooking;
    }

    public int getSitPerson() {
        return sitPerson;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeaSit() {
        return teaSit;
    }

    public String getTeaSitMoney() {
        return teaSitMoney;
    }

    public int getTurnTableNum() {
        return turnTableNum;
    }

    public boolean isMoreSelect() {
        return isMoreSelect;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public void setDeskSize(String deskSize) {
        this.deskSize = deskSize;
    }

    public void setDeskType(int deskType) {
        this.deskType = deskType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHallId(int hallId) {
        this.hallId = hallId;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public void setHasOrder(String hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setIsCanBook(String isCanBook) {
        this.isCanBook = isCanBook;
    }

    public void setIsCanChange(String isCanChange) {
        this.isCanChange = isCanChange;
    }

    public void setMinConsumption(int minConsumption) {
        this.minConsumption = minConsumption;
    }

    public void setMinConsumptionMoney(double minConsumptionMoney) {
        this.minConsumptionMoney = minConsumptionMoney;
    }

    public void setMoreSelect(boolean isMoreSelect) {
        this.isMoreSelect = isMoreSelect;
    }

    public void setPreBooking(String preBooking) {
        this.preBooking = preBooking;
    }

    public void setSitPerson(int sitPerson) {
        this.sitPerson = sitPerson;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeaSit(String teaSit) {
        this.teaSit = teaSit;
    }

    public void setTeaSitMoney(String teaSitMoney) {
        this.teaSitMoney = teaSitMoney;
    }

    public void setTurnTableNum(int turnTableNum) {
        this.turnTableNum = turnTableNum;
    }
}
