/*
 * Plain data bean for one piece of equipment: its codes and password, its position and address,
 * its owning merchant, commission figures and trade totals. Each field has one getter and one
 * setter and nothing else. No method derives one field from another, so values such as
 * commissionAmount or orderAmount are whatever the caller stores.
 */
package com.app.jdt.entity;

public class MachineBean extends BaseBean {

    /**
     * Starts at 0.0 and changes only through setDistance; no method here computes it from
     * position.
     */
    private double distance;//距离

    private String guid;

    /**
     * 添加时间
     */
    private String addTime;
    /**
     * 创建人
     */
    private int addUserid;
    /**
     * 手续费比例
     */
    private double commission;
    /**
     * 手续费
     */
    private double commissionAmount;
    /**
     * Free-form identifier copied through unchanged, as in the other beans of this package.
     */
    private String csId;

    /**
     * 后台编号
     */
    private String equipmentCode;

    /**
     * 密码
     */
    private String equipmentPassword;
    /**
     * 经纬度
     */
    private String position;
    /**
     * 所属商户
     */
    private int equipmentFrom;
    /**
     * 所属商户
     */
    private MerchantBean hotelMerchant;


    /**
     * Not derived from hotelMerchant; setting one leaves the other as it was.
     */
    private String merchantGuid;
    /**
     * 设备地址
     */
    private String equipmentAddress;

    /**
     * 状态
     */
    private int effective;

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

    public String getAddTime() {
        return addTime;
    }

    public int getAddUserid() {
        return addUserid;
    }

    public double getCommission() {
        return commission;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public String getCsId() {
        return csId;
    }

    public double getDistance() {
        return distance;
    }

    public int getEffective() {
        return effective;
    }

    public String getEquipmentAddress() {
        return equipmentAddress;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public int getEquipmentFrom() {
        return equipmentFrom;
    }

    public String getEquipmentPassword() {
        return equipmentPassword;
    }

    public String getGuid() {
        return guid;
    }

    public MerchantBean getHotelMerchant() {
        return hotelMerchant;
    }

    public String getMerchantGuid() {
        return merchantGuid;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPosition() {
        return position;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddUserid(int addUserid) {
        this.addUserid = addUserid;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public void setEquipmentAddress(String equipmentAddress) {
        this.equipmentAddress = equipmentAddress;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setEquipmentFrom(int equipmentFrom) {
        this.equipmentFrom = equipmentFrom;
    }

    public void setEquipmentPassword(String equipmentPassword) {
        this.equipmentPassword = equipmentPassword;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelMerchant(MerchantBean hotelMerchant) {
        this.hotelMerchant = hotelMerchant;
    }

    public void setMerchantGuid(String merchantGuid) {
        this.merchantGuid = merchantGuid;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
