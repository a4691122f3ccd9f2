/*
 * Holds one owner's income record as a plain data carrier with a getter and setter per field and
 * no logic of its own. Amounts are kept as floats, times as unparsed strings, and the record
 * points to related house, owner, order and other records only through their string guids. Nothing
 * here ties balance to income and expenditure, so whoever fills the object must keep those
 * consistent.
 */
package com.app.jdt.entity;

/**
 * 业主收入信息
 */

public class OwnerIncome  extends BaseBean{
    /**
     * Stored as free text; no date format is checked or parsed here.
     */
    private String addTime;
    /**
     * float holds roughly seven significant digits, so a large amount can lose its cents. balance
     * is set on its own and is never derived from income minus expenditure in this class.
     */
    private float balance;
    private float expenditure;
    /**
     * A primitive int, so an unset value reads as 0 rather than null; louceng behaves the same
     * way.
     */
    private int fjh;
    /**
     * A guid reference like houseGuid, ownerGuid and orderGuid, held as a plain string with no
     * lookup here.
     */
    private String glGuid;

    private String guid;

    private String houseGuid;

    private String hymc;

    private float income;
    private String incomeItem;

    private String itemName;

    private int louceng;

    private String num;

    private String orderGuid;

    private String ownerGuid;

    private String ownerName;

    private String payer;

    private String remake;
    private String timeRange;

    private String voucherEnclosure;

    /**
     * Each getter returns the stored value as is: null for an unset String, and zero for an unset
     * number.
     */
    public String getAddTime() {
        return addTime;
    }

    public float getBalance() {
        return balance;
    }

    public float getExpenditure() {
        return expenditure;
    }

    public int getFjh() {
        return fjh;
    }

    public String getGlGuid() {
        return glGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public String getHymc() {
        return hymc;
    }

    public float getIncome() {
        return income;
    }

    public String getIncomeItem() {
        return incomeItem;
    }

    public String getItemName() {
        return itemName;
    }

    public int getLouceng() {
        return louceng;
    }

    public String getNum() {
        return num;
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

    public String getRemake() {
        return remake;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getVoucherEnclosure() {
        return voucherEnclosure;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming, range check or null check.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setExpenditure(float expenditure) {
        this.expenditure = expenditure;
    }

    public void setFjh(int fjh) {
        this.fjh = fjh;
    }

    public void setGlGuid(String glGuid) {
        this.glGuid = glGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public void setIncomeItem(String incomeItem) {
        this.incomeItem = incomeItem;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLouceng(int louceng) {
        this.louceng = louceng;
    }

    public void setNum(String num) {
        this.num = num;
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

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setVoucherEnclosure(String voucherEnclosure) {
        this.voucherEnclosure = voucherEnclosure;
    }
}
