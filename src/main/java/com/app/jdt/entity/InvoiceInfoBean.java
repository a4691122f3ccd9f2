/*
 * Holds one invoice entry, with a nested OrderInvoiceInfoBean and a map of extra OtherXuanPeiInfo
 * values keyed by String, on top of BaseBean. Each getter returns its field as stored and each
 * setter overwrites it, so nothing is validated or derived. Numeric fields use boxed types, so any
 * of them can be null and must be checked before unboxing.
 */
package com.app.jdt.entity;

import java.util.Map;

public class InvoiceInfoBean extends BaseBean{
    private String zbguid;
    /**
     * Kept apart from oopId below; the names differ by one letter and hold separate values.
     */
    private String ooptId;
    private Integer syncStatus;
    private String payTime;
    private String attachmentPath;
    /**
     * Boxed Integer and Double, so an unset num or price is null; assigning it to an int or double
     * throws NullPointerException.
     */
    private Integer num;
    private String guid;
    private Double price;
    private String cshopId;
    /* 其它额外信息 */
    private Map<String, OtherXuanPeiInfo> otherInfo;
    /** 房间号 **/
    private String csId;
    /** 备注 **/
    private String remark;
    /** 操作人 **/
    private String operatorName;
    /** 默认1：正常开票，2：订单开票 */
    private String typeId;
    /** 金额*/
    private Double money;
    private String oopId;

    private OrderInvoiceInfoBean orderInvoiceInfo;// 开票对象
    /** 关联订单GUID **/
    private String orderGuid;
    /**
     * Returns the stored map itself, not a copy, so changes the caller makes show in this bean.
     */
    public Map<String, OtherXuanPeiInfo> getOtherInfo() {
        return otherInfo;
    }

    public String getCsId() {
        return csId;
    }

    public String getGuid() {
        return guid;
    }

    public String getOopId() {
        return oopId;
    }

    public Double getPrice() {
        return price;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public Integer getNum() {
        return num;
    }

    public String getOoptId() {
        return ooptId;
    }

    /**
     * money is not computed from price and num here: with price 20.0 and num 3, money stays
     * whatever setMoney last stored.
     */
    public Double getMoney() {
        return money;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public String getCshopId() {
        return cshopId;
    }

    public String getZbguid() {
        return zbguid;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getRemark() {
        return remark;
    }

    public String getTypeId() {
        return typeId;
    }

    public OrderInvoiceInfoBean getOrderInvoiceInfo() {
        return orderInvoiceInfo;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOopId(String oopId) {
        this.oopId = oopId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOtherInfo(Map<String, OtherXuanPeiInfo> otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setCshopId(String cshopId) {
        this.cshopId = cshopId;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setZbguid(String zbguid) {
        this.zbguid = zbguid;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Takes any string, so nothing limits typeId to the listed codes 1 and 2.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Stores the reference given; the bean does not copy the nested object.
     */
    public void setOrderInvoiceInfo(OrderInvoiceInfoBean orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
    }
}
