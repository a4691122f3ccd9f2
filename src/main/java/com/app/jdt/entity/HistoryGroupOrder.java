/*
 * Holds one historical group order as a data bean on BaseBean, with fields named after the
 * elements in the sample record below and nested orders kept in hotelGroupOrders. Most values are
 * stored as text, while ddze and arrearslive are held as integers.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 历史团队订单
 */
public class HistoryGroupOrder extends BaseBean{
    /**
     * <hotelGroupOrders>
     *     <ddsl>2</ddsl>
     *     <fjj>60.000</fjj>
     *     <dwmc>测试单位</dwmc>
     *     <guid>5469</guid>
     *     <ddze>180</ddze>
     *     <ckr>客人</ckr>
     *     <bz/>
     *     <arrearslive>1</arrearslive>
     * </hotelGroupOrders>
     */
    private String ddsl;
    private String fjj;
    private String dwmc;
    private String guid;
    /**
     * Integer rather than String, so a missing value stays null and only whole numbers such as 180
     * fit; a value like 180.5 cannot be held in this field.
     */
    private Integer ddze;
    private String ckr;
    private String bz;
    private Integer arrearslive;//是否关联欠单：0（否），1（是）
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<GroupOrder> hotelGroupOrders;

    public Integer getArrearslive() {
        return arrearslive;
    }

    public String getBz() {
        return bz;
    }

    public String getCkr() {
        return ckr;
    }

    public String getDdsl() {
        return ddsl;
    }

    public Integer getDdze() {
        return ddze;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getFjj() {
        return fjj;
    }

    public String getGuid() {
        return guid;
    }

    public List<GroupOrder> getHotelGroupOrders() {
        return hotelGroupOrders;
    }

    public void setArrearslive(Integer arrearslive) {
        this.arrearslive = arrearslive;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCkr(String ckr) {
        this.ckr = ckr;
    }

    public void setDdsl(String ddsl) {
        this.ddsl = ddsl;
    }

    public void setDdze(Integer ddze) {
        this.ddze = ddze;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setFjj(String fjj) {
        this.fjj = fjj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelGroupOrders(List<GroupOrder> hotelGroupOrders) {
        this.hotelGroupOrders = hotelGroupOrders;
    }
}
