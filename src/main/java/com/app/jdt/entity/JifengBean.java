/*
 * Holds one record with member, order and trade fields plus several numeric amounts, as plain
 * getters and setters on top of BaseBean; no method computes one value from another.
 */
package com.app.jdt.entity;

public class JifengBean extends BaseBean {
    private String memberNo;
    /**
     * Stored as a String; no format is checked.
     */
    private String rzrq;
    private String memberName;
    private String orderType;
    private String tradeNo;
    private String guid;
    /**
     * ffxj, zje and qtxf are set separately; zje is not a sum kept here, so ffxj 100 and qtxf 20
     * leave zje at whatever setZje stored.
     */
    private double ffxj;
    /**
     * An int, so an unset rzts reads 0 and never null.
     */
    private int rzts;
    private double zje;
    private double integral;
    private String sqdh;
    private String mph;
    private String hymc;
    private double qtxf;

    public void setQtxf(double qtxf)
    {
        this.qtxf = qtxf;
    }
    public double getQtxf()
    {
        return qtxf;
    }
    public void setRzrq(String rzrq)
    {
        this.rzrq = rzrq;
    }
    public String getRzrq()
    {
        return rzrq;
    }
    public void setMemberNo(String memberNo)
    {
        this.memberNo = memberNo;
    }
    public String getMemberNo()
    {
        return memberNo;
    }
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public double getFfxj() {
        return ffxj;
    }

    public void setFfxj(double ffxj) {
        this.ffxj = ffxj;
    }

    public int getRzts() {
        return rzts;
    }

    public void setRzts(int rzts) {
        this.rzts = rzts;
    }

    public double getZje() {
        return zje;
    }

    public void setZje(double zje) {
        this.zje = zje;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public String getSqdh() {
        return sqdh;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public String getMph() {
        return mph;
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    public String getHymc() {
        return hymc;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    /**
     * Public with no getter or setter, unlike every other field here, so callers read and write it
     * directly and it starts as null.
     */
    public String oopName;
}
