/*
 * Holds one guest's booking details as String fields with plain accessors, apart from getMph,
 * which is computed rather than returned as stored. Every field starts as null, and no setter
 * checks or trims its input.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

/**
 * 入住人预定订单信息
 */
public class RzrOrderInfoBean extends BaseBean {

    private String sfzxp;
    private String houseNo;//房号
    private String zjlx;//证件类型
    private String louceng;//楼层
    private String orderType;
    private String xm;//姓名
    private String guid;
    private String mph;//门牌号
    private String zbGuid;
    private String orderStatus;//订单状态
    private String memberId;
    private String lxdh;//联系电话
    /**
     * sfz and zjlx are stored separately, and nothing here checks that the number fits the type.
     */
    private String sfz;//身份证号
    private String hymc;
    private String yk;
    private String xb;

    public String getGuid() {
        return guid;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHymc() {
        return hymc;
    }

    public String getLouceng() {
        return louceng;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Does not return the stored mph: the value is passed with houseNo through
     * FontFormat.chooseNonEmpty, so the getter can differ from what setMph received.
     */
    public String getMph() {
        // The result is computed on every call, so a later setHouseNo can change what this returns
        // without setMph ever being called again. No getter returns the raw mph exactly as stored.
        return FontFormat.chooseNonEmpty(mph, houseNo);
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSfz() {
        return sfz;
    }

    public String getSfzxp() {
        return sfzxp;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getYk() {
        return yk;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHouseNo(String houseNo) {
        // Setting houseNo affects two readers: getHouseNo and getMph.
        this.houseNo = houseNo;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMph(String mph) {
        // getMph is the only reader of the stored value, and it passes the value through
        // FontFormat before returning it.
        this.mph = mph;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setSfzxp(String sfzxp) {
        this.sfzxp = sfzxp;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYk(String yk) {
        this.yk = yk;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }
}
