/*
 * Carries one invoice summary row: the issue date and serial number as strings, a status string,
 * the invoice amount and the amount already paid online. The amounts are primitive doubles, so an
 * unset amount reads as 0.0 rather than null.
 */
package com.app.jdt.entity;

/**
 * 发票开发实体
 */
public class OrderInvoiceSummaryBean extends BaseBean {

    /** 开票日期 */
    private String rq;
    /** 开票流水号 */
    private String sl;
    /** 开票状态 */
    private String invoiceStatus;
    /** 开发票金额 */
    private double money;
    /** 在线已付 */
    private double zje;

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public double getMoney() {
        return money;
    }

    public String getRq() {
        return rq;
    }

    public String getSl() {
        return sl;
    }

    public double getZje() {
        return zje;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * A binary double may not hold every cent value exactly, for example 0.1, so compare amounts
     * with a tolerance.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setZje(double zje) {
        this.zje = zje;
    }
}
