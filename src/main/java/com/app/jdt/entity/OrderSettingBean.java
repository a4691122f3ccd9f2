/*
 * Gathers the settings for an order while it is being edited: daily room price and fee as strings,
 * a remark, the available and default pay types, the order's rooms, personal and agreement
 * attachments, attachment image paths, a cancel flag, the receivable total and a list of orders
 * that can be split off. It implements Serializable directly instead of extending BaseBean.
 * Serializing it fails at runtime with NotSerializableException if any PayType, Ddfjxx or Fwddzb
 * object it holds is not serializable.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderSettingBean implements Serializable {
    /**
     * 是否是平均房价
     */
    public boolean isAvg = true;
    private String dayHousePrice;//日房价
    private String beizhu;//备注
    private List<PayType> payTypeList;//支付方式
    private PayType defaultPayType;//默认支付方式
    private String dayHouseYj;//日房费
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the accessor.
     */
    List<Ddfjxx> currentDfList;//当前订单房间
    private String grfj;//个人附件
    private String xieyifj;//协议附件
    private boolean isCancel;//是否取消
    /**
     * Primitive double, so it reads 0.0 until set.
     */
    private double totalSfkMoney;//应收款金额
    /**
     * Declared as ArrayList rather than List, so its setter accepts only an ArrayList.
     */
    private ArrayList<String> fjImageList;//附件图片
    private List<Fwddzb> orderFblist;//可拆分订单

    public String getBeizhu() {
        return beizhu;
    }

    public List<Ddfjxx> getCurrentDfList() {
        return currentDfList;
    }

    public String getDayHousePrice() {
        return dayHousePrice;
    }

    public String getDayHouseYj() {
        return dayHouseYj;
    }

    public PayType getDefaultPayType() {
        return defaultPayType;
    }

    public ArrayList<String> getFjImageList() {
        return fjImageList;
    }

    public String getGrfj() {
        return grfj;
    }

    public List<Fwddzb> getOrderFblist() {
        return orderFblist;
    }

    public List<PayType> getPayTypeList() {
        return payTypeList;
    }

    public double getTotalSfkMoney() {
        return totalSfkMoney;
    }

    public String getXieyifj() {
        return xieyifj;
    }

    /**
     * isAvg starts true, so a new setting uses the average price until setAvg(false) is called.
     */
    public boolean isAvg() {
        return isAvg;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setAvg(boolean avg) {
        isAvg = avg;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * The setter writes isCancel; the field is false by default, so an order is not cancelled
     * until this is called with true.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setCurrentDfList(List<Ddfjxx> currentDfList) {
        this.currentDfList = currentDfList;
    }

    public void setDayHousePrice(String dayHousePrice) {
        this.dayHousePrice = dayHousePrice;
    }

    public void setDayHouseYj(String dayHouseYj) {
        this.dayHouseYj = dayHouseYj;
    }

    public void setDefaultPayType(PayType defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    public void setFjImageList(ArrayList<String> fjImageList) {
        this.fjImageList = fjImageList;
    }

    public void setGrfj(String grfj) {
        this.grfj = grfj;
    }

    public void setOrderFblist(List<Fwddzb> orderFblist) {
        this.orderFblist = orderFblist;
    }

    public void setPayTypeList(List<PayType> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setTotalSfkMoney(double totalSfkMoney) {
        this.totalSfkMoney = totalSfkMoney;
    }

    public void setXieyifj(String xieyifj) {
        this.xieyifj = xieyifj;
    }
}
