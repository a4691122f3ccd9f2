/*
 * Data holder for an account flow record with commission figures and room and order details, all
 * stored as strings. Each getter returns its field unchanged except getMph, which passes mph and
 * houseNo through FontFormat.chooseNonEmpty.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

public class AccountFlowBrokerage extends BaseBean{

    /**
     * Stored as strings; nothing here checks that commission or commissionRate holds a number, so
     * callers must parse them.
     */
    private String commission;
    private String commissionRate;
    private String equipmentCode;
    private String ffxj;
    private String houseNo;
    private String hymc;
    private String louceng;
    private String mph;
    private String rzrq;
    private String sourceName;
    private String sqdh;
    private String tfrq;
    private String xm;

    public String getCommission() {
        return commission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getFfxj() {
        return ffxj;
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

    /**
     * FontFormat.chooseNonEmpty picks between mph and houseNo in that order, so the result may
     * come from houseNo.
     */
    public String getMph() {
        return FontFormat.chooseNonEmpty(mph, houseNo);
    }

    public String getRzrq() {
        return rzrq;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSqdh() {
        return sqdh;
    }

    public String getTfrq() {
        return tfrq;
    }

    public String getXm() {
        return xm;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setFfxj(String ffxj) {
        this.ffxj = ffxj;
    }

    /**
     * houseNo is also getMph's second choice.
     */
    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    /**
     * Stored as given; getMph may still return houseNo instead.
     */
    public void setMph(String mph) {
        this.mph = mph;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
