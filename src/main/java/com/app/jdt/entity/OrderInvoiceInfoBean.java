/*
 * Holds the invoice details attached to an order: the order it belongs to, the invoice header,
 * number, tax number, type and item, how and where it is collected, and the email that receives
 * it. Values are stored and returned through plain accessors with no checks, so any field may be
 * null until it is set.
 */
package com.app.jdt.entity;

/**
 * 发票实体
 */
public class OrderInvoiceInfoBean extends BaseBean {
    /**
     * Key of the invoice record itself, separate from orderGuid, which ties the record to its
     * order.
     */
    private String guid;
    /** 订单号 */
    private String orderGuid;
    /**
     * 发票抬头
     */
    private String title;
    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     * 发票税号
     */
    private String taxNo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票项目
     */
    private String invoiceItem;
    /**
     * 取票方式
     */
    private String takeType;
    /**
     * 取票地点
     */
    private Integer invoicePoint;
    /**
     * 发票接收邮箱
     */
    private String email;
    /**
     * Has no accessor in this class, so it is reachable only through code that reads fields
     * directly.
     */
    private String invoiceTakeTime;

    private String remark;

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public String getInvoiceItem() {
        return invoiceItem;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * Boxed Integer, unlike the other String fields; it is null until set, and unboxing it into an
     * int then throws NullPointerException.
     */
    public Integer getInvoicePoint() {
        return invoicePoint;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getRemark() {
        return remark;
    }

    public String getTakeType() {
        return takeType;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTitle() {
        return title;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInvoiceItem(String invoiceItem) {
        this.invoiceItem = invoiceItem;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Stores the Integer as given, null included, with no range check on the pickup point value.
     */
    public void setInvoicePoint(Integer invoicePoint) {
        this.invoicePoint = invoicePoint;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTakeType(String takeType) {
        this.takeType = takeType;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
