/*
 * Data bean for one merchant: its ids and agency, name, area and address, status and type codes,
 * trade and commission totals, balance, user and equipment counts, audit fields and a UI selection
 * flag. The fields are read and written through accessors only, and no total is computed from
 * another field.
 */
package com.app.jdt.entity;

public class MerchantBean extends BaseBean {
    /**
     * 商户ID
     */
    private String guid;
    /**
     * 所属代理机构
     */
    private String agencyGuid;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 地区
     */
    private String areaCode;
    /**
     * 商户地址
     */
    private String merchantAddress;
    private String csId;
    /**
     *  状态
     */
    private int merchantStatus;
    /**
     * 平台或商户
     */
    private int merchantType;
    /**
     * 交易金额
     */
    private double orderAmount;
    /**
     * 交易笔数
     */
    private int orderNum;
    /**
     * 同步状态
     */
    private int syncStatus;
    /**
     * Kept as a string; compare ranks by parsing them, not by string order.
     */
    private String rank;
    /**
     * balance and commissionAmount are separate stored values; neither is adjusted when the other
     * changes.
     */
    private double balance ;
    private double commissionAmount ;
    /**
     * 账号数量
     */
    private int userNum;
    /**
     * 设备数量
     */
    private int equipmentNum;

    /**
     * UI selection state, left out of every other field; it starts false.
     */
    private boolean isChoose; //是否选中

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getEquipmentNum() {
        return equipmentNum;
    }

    public void setEquipmentNum(int equipmentNum) {
        this.equipmentNum = equipmentNum;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * 添加时间
     */
    private String addTime;
    /**
     * 添加人ID
     */
    private int addUserid;

    public String getAddTime() {
        return addTime;
    }

    public int getAddUserid() {
        return addUserid;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddUserid(int addUserid) {
        this.addUserid = addUserid;
    }

    /**
     * guid is the value MachineBean's merchantGuid is meant to match, but neither class checks
     * that link.
     */
    public String getGuid() {
        return guid;
    }

    public String getAgencyGuid() {
        return agencyGuid;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public String getCsId() {
        return csId;
    }

    public int getMerchantStatus() {
        return merchantStatus;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setAgencyGuid(String agencyGuid) {
        this.agencyGuid = agencyGuid;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setMerchantStatus(int merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
