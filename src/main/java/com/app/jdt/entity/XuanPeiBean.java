/*
 * Carries the optional extras chosen for an order: a list of extra-charge items, pickup and
 * invoice detail objects, flag-plus-price pairs for addbed, breakfast, invoice and meetplane, and
 * two meetplane counts. Each accessor only reads or writes its own field, so prices are never
 * combined with flags or counts into a total, and no price is checked against its flag. No field
 * is initialized, so the lists and detail objects are null until their setters run.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * Description:选配, XuanPeiBean
 */
public class XuanPeiBean extends BaseBean{
    public String getAddbed() {
        return addbed;
    }

    public double getAddbedprice() {
        return addbedprice;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public double getBreakfastpirce() {
        return breakfastpirce;
    }

    public String getInvoice() {
        return invoice;
    }

    /**
     * Each element is a String array whose length is not fixed here. The getter returns the stored
     * list itself, so changes through it are live.
     */
    public List<String[]> getInvoiceItem() {
        return invoiceItem;
    }

    public List<String[]> getInvoiceTime() {
        return invoiceTime;
    }

    public int getInvoicepoint() {
        return invoicepoint;
    }

    public String getMeetplane() {
        return meetplane;
    }

    public double getMeetplaneprice() {
        return meetplaneprice;
    }

    public OrderInvoiceInfoBean getOrderInvoiceInfo() {
        return orderInvoiceInfo;
    }

    public OrderMeetplaneInfo getOrderMeetplaneInfo() {
        return orderMeetplaneInfo;
    }

    /**
     * Returns null on a new instance, unlike beans whose lists start empty, so callers must check
     * for null before iterating.
     */
    public List<OrderOtherPay> getSelectionList() {
        return selectionList;
    }

    public void setAddbed(String addbed) {
        this.addbed = addbed;
    }

    public void setAddbedprice(double addbedprice) {
        this.addbedprice = addbedprice;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setBreakfastpirce(double breakfastpirce) {
        this.breakfastpirce = breakfastpirce;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceItem(List<String[]> invoiceItem) {
        this.invoiceItem = invoiceItem;
    }

    public void setInvoiceTime(List<String[]> invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoicepoint(int invoicepoint) {
        this.invoicepoint = invoicepoint;
    }

    public void setMeetplane(String meetplane) {
        this.meetplane = meetplane;
    }

    public void setMeetplaneBig(int meetplaneBig) {
        this.meetplaneBig = meetplaneBig;
    }

    public void setMeetplaneSmall(int meetplaneSmall) {
        this.meetplaneSmall = meetplaneSmall;
    }

    public void setMeetplaneprice(double meetplaneprice) {
        this.meetplaneprice = meetplaneprice;
    }

    public void setOrderInvoiceInfo(OrderInvoiceInfoBean orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
    }

    public void setOrderMeetplaneInfo(OrderMeetplaneInfo orderMeetplaneInfo) {
        this.orderMeetplaneInfo = orderMeetplaneInfo;
    }

    public void setSelectionList(List<OrderOtherPay> selectionList) {
        this.selectionList = selectionList;
    }

    public int getMeetplaneBig() {
        return meetplaneBig;
    }

    public int getMeetplaneSmall() {
        return meetplaneSmall;
    }

    /**
     * addbed : 1
     * addbedprice : 100
     * breakfast : 1
     * breakfastpirce : 90
     * invoice : 1
     * invoicepoint : 0
     * meetplane : 1
     * meetplaneSmall : 3
     * meetplaneBig : 3
     * meetplaneprice : 50
     */
    private List<OrderOtherPay> selectionList ;  // 其他费用

    private OrderMeetplaneInfo orderMeetplaneInfo; //接机信息

    private OrderInvoiceInfoBean orderInvoiceInfo; // 发票信息

    /**
     * The flags are strings, so a test for a set flag compares text such as "1" rather than a
     * number.
     */
    private String addbed;   // 加床
    private double addbedprice;
    private String breakfast;
    /**
     * The field name breakfastpirce is used unchanged in both accessors, so the bean property
     * carries the same spelling.
     */
    private double breakfastpirce;
    private String invoice;
    private int invoicepoint;
    private String meetplane;
    /**
     * meetplaneSmall and meetplaneBig are ints that default to 0, and their getters come after the
     * setters. No code relates them to meetplaneprice.
     */
    private int meetplaneSmall;
    private int meetplaneBig;
    private double meetplaneprice;
    private List<String[]> invoiceItem; // 发票项目
    private List<String[]> invoiceTime; // 寄送时间

}
