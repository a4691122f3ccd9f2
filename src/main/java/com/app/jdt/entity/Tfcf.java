/*
 * Holds one record's flags, people, dates and totals, plus a list of TfcfStatistics rows, and can
 * copy itself with clone. The status fields sfqs, sfxf, sfhs, sfyl and cfzt are Strings whose
 * documented values are "1" and "0". Callers therefore compare text, not numbers, and the setters
 * accept any string. clone copies every field into a new object but keeps the same
 * tfcfStatisticsList instance. Changing that list through a copy therefore also changes it in the
 * original.
 */
package com.app.jdt.entity;

import java.util.List;

public class Tfcf extends BaseBean implements Cloneable {
    private String guid;

    /**
     * 押金调整表GUID
     */
    private String ddguid;

    /**
     * 房晚表GUID
     */
    private String fwguid;

    /**
     * 收款状态(1已收,0未收）
     */
    private String sfqs;

    /**
     * 收费状态(1已收,0未收）
     */
    private String sfxf;

    /**
     * 是否清算(1已清,0未清）
     */
    private String sfhs;

    /**
     * 是否已抹零
     */
    private String sfyl;

    /**
     * 关机总直收金额
     */
    private double totalMoney;

    /**
     * 撤房人
     */
    private String cfr;

    /**
     * 撤房人ID
     */
    private String cfrid;

    /**
     * 撤房人手机
     */
    private String cfrdh;

    /**
     * 撤房人
     */
    private String ccr;

    /**
     * 撤房日期
     */
    private String cfrq;

    /**
     * 撤房时间
     */
    private String cfsj;

    /**
     * 撤房状态(1正常,0撤房)
     */
    private String cfzt;

    /**
     * ccsj has no documented meaning. Its accessors store and return the string exactly as given.
     */
    private String ccsj;

    /**
     * 房费、房费付款方式、房费未付款金额、房费关单付款金额
     */
    private List<TfcfStatistics> tfcfStatisticsList;

    /**
     * Shallow copy through Object.clone: primitives are copied by value, while Strings and the
     * list are shared by reference. The catch branch prints the stack trace and leaves the result
     * null. Because the class implements Cloneable, super.clone does not throw that exception
     * here.
     */
    @Override
    public Object clone() {
        Tfcf stu = null;
        try {
            stu = (Tfcf) super.clone();//Object 中的clone()识别出你要复制的是哪一个对象。
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    public String getCcr() {
        return ccr;
    }

    public String getCcsj() {
        return ccsj;
    }

    public String getCfr() {
        return cfr;
    }

    public String getCfrdh() {
        return cfrdh;
    }

    public String getCfrid() {
        return cfrid;
    }

    public String getCfrq() {
        return cfrq;
    }

    public String getCfsj() {
        return cfsj;
    }

    public String getCfzt() {
        return cfzt;
    }

    public String getDdguid() {
        return ddguid;
    }

    public String getFwguid() {
        return fwguid;
    }

    public String getGuid() {
        return guid;
    }

    public String getSfhs() {
        return sfhs;
    }

    public String getSfqs() {
        return sfqs;
    }

    public String getSfxf() {
        return sfxf;
    }

    public String getSfyl() {
        return sfyl;
    }

    /**
     * Returns the list held by this object, not a copy. It is also the same list that any clone
     * made from this object sees.
     */
    public List<TfcfStatistics> getTfcfStatisticsList() {
        return tfcfStatisticsList;
    }

    /**
     * totalMoney is the only double here, and nothing in this class derives it from the statistics
     * list. A caller that changes the list must set it separately.
     */
    public double getTotalMoney() {
        return totalMoney;
    }

    public void setCcr(String ccr) {
        this.ccr = ccr;
    }

    public void setCcsj(String ccsj) {
        this.ccsj = ccsj;
    }

    public void setCfr(String cfr) {
        this.cfr = cfr;
    }

    public void setCfrdh(String cfrdh) {
        this.cfrdh = cfrdh;
    }

    public void setCfrid(String cfrid) {
        this.cfrid = cfrid;
    }

    public void setCfrq(String cfrq) {
        this.cfrq = cfrq;
    }

    public void setCfsj(String cfsj) {
        this.cfsj = cfsj;
    }

    public void setCfzt(String cfzt) {
        this.cfzt = cfzt;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }

    public void setFwguid(String fwguid) {
        this.fwguid = fwguid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSfhs(String sfhs) {
        this.sfhs = sfhs;
    }

    public void setSfqs(String sfqs) {
        this.sfqs = sfqs;
    }

    public void setSfxf(String sfxf) {
        this.sfxf = sfxf;
    }

    public void setSfyl(String sfyl) {
        this.sfyl = sfyl;
    }

    public void setTfcfStatisticsList(List<TfcfStatistics> tfcfStatisticsList) {
        this.tfcfStatisticsList = tfcfStatisticsList;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
