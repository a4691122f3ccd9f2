/*
 * Carries the payment-related view of one order, covering room and stay details, amounts due and
 * paid, and a list of receipt rows in skList. The class is a pure data holder and no method
 * derives one field from another. Primitive amounts default to 0.0, while the boxed Double amounts
 * stay null until set.
 */
package com.app.jdt.entity;

import java.util.ArrayList;
import java.util.List;

public class PayInfo  extends BaseBean{
    private String chuangxing;//床型
    /**
     * yfk, ysk, yj and yk are primitive doubles, so an unset value reads 0.0 and cannot be told
     * apart from a real zero.
     */
    private double yfk;
    private String qforcf;
    private double ysk;//应收
    private String rsxz;
    /**
     * Starts as an empty ArrayList, so getSkList is non-null and can be added to straight away.
     * Only setSkList(null) changes that.
     */
    private List<SkmxModel> skList=new ArrayList<>();
    private String fxmc;//房型
    private String daodiansj;
    private String cMoney;
    private double yj;//押金
    /**
     * tempSfk and tempYj are strings held apart from the double yj. Nothing keeps them in step.
     */
    private  String tempSfk;
    private String tempYj;
    private String odlqforcf;
    /**
     * A primitive int like rzts, qtfy, louceng and ffxj, so an unset value is 0.
     */
    private int fjh;
    private String guid;
    private String lxdh;//联系电话
    /**
     * The remaining balance is stored directly and never computed from ysk, yfk or yj here.
     */
    private double yk;//余款
    private String status;
    private String fh;//房号
    private String hymc;
    private String orderType;
    private String ttmc;
    private String xm;
    private String fj;
    private int rzts;
    private int qtfy;
    private int louceng;//楼层
    private String ptmc;
    private String fwmj;
    /**
     * ddye, zje, feePay and depositPay are boxed Doubles that stay null until set. Unboxing one
     * before it is set throws a NullPointerException.
     */
    private Double ddye;
    private String rzrq;
    private String bz;//备注
    private String ywy;
    private Double zje;
    private int ffxj;
    private String glGuid;
    private String sqsj;
    /**
     * Holds the same commented meaning as fxmc, yet the two fields are set separately and neither
     * mirrors the other.
     */
    private String fx;//房型
    private String zaocan;//早餐
    private String ptdh;
    private String isBluetoothDoor;
    private Double feePay;
    private Double depositPay;
    private String tfrq;
    private String sqdh;
    /**
     * Defaults to false and is read through isAddAble.
     */
    private boolean addAble;

    public String getBz() {
        return bz;
    }


    public String getChuangxing() {
        return chuangxing;
    }

    public String getDaodiansj() {
        return daodiansj;
    }

    /**
     * Returns null when never set, so check before unboxing.
     */
    public Double getDdye() {
        return ddye;
    }

    public Double getDepositPay() {
        return depositPay;
    }

    public Double getFeePay() {
        return feePay;
    }

    public int getFfxj() {
        return ffxj;
    }

    public String getFh() {
        return fh;
    }

    public String getFj() {
        return fj;
    }

    public int getFjh() {

        return fjh;
    }

    public String getFwmj() {
        return fwmj;
    }

    public String getFx() {

        return fx;
    }

    public String getFxmc() {
        return fxmc;
    }

    public String getGlGuid() {

        return glGuid;
    }

    public String getGuid() {

        return guid;
    }

    public String getHymc() {
        return hymc;
    }

    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    public int getLouceng() {
        return louceng;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getOdlqforcf() {
        return odlqforcf;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPtdh() {
        return ptdh;
    }

    public String getPtmc() {
        return ptmc;
    }

    public String getQforcf() {
        return qforcf;
    }

    public int getQtfy() {
        return qtfy;
    }

    public String getRsxz() {
        return rsxz;
    }

    public String getRzrq() {
        return rzrq;
    }

    public int getRzts() {
        return rzts;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
    public List<SkmxModel> getSkList() {
        return skList;
    }

    public String getSqdh() {
        return sqdh;
    }

    public String getSqsj() {
        return sqsj;
    }

    public String getStatus() {
        return status;
    }

    public String getTempSfk() {
        return tempSfk;
    }

    public String getTempYj() {
        return tempYj;
    }

    public String getTfrq() {
        return tfrq;
    }

    public String getTtmc() {
        return ttmc;
    }

    public String getXm() {
        return xm;
    }

    public double getYfk() {
        return yfk;
    }

    public double getYj() {
        return yj;
    }

    public double getYk() {
        return yk;
    }

    public double getYsk() {
        return ysk;
    }

    public String getYwy() {
        return ywy;
    }

    public String getZaocan() {
        return zaocan;
    }

    public Double getZje() {
        return zje;
    }

    public String getcMoney() {
        return cMoney;
    }

    public boolean isAddAble() {
        return addAble;
    }

    public void setAddAble(boolean addAble) {
        this.addAble = addAble;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }


    public void setChuangxing(String chuangxing) {
        this.chuangxing = chuangxing;
    }

    public void setDaodiansj(String daodiansj) {
        this.daodiansj = daodiansj;
    }

    public void setDdye(Double ddye) {
        this.ddye = ddye;
    }

    public void setDepositPay(Double depositPay) {
        this.depositPay = depositPay;
    }

    public void setFeePay(Double feePay) {
        this.feePay = feePay;
    }

    public void setFfxj(int ffxj) {
        this.ffxj = ffxj;
    }

    public void setFh(String fh) {
        this.fh = fh;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public void setFjh(int fjh) {
        this.fjh = fjh;
    }

    public void setFwmj(String fwmj) {
        this.fwmj = fwmj;
    }

    public void setFx(String fx) {
        this.fx = fx;
    }

    public void setFxmc(String fxmc) {
        this.fxmc = fxmc;
    }

    public void setGlGuid(String glGuid) {
        this.glGuid = glGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    public void setLouceng(int louceng) {
        this.louceng = louceng;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setOdlqforcf(String odlqforcf) {
        this.odlqforcf = odlqforcf;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPtdh(String ptdh) {
        this.ptdh = ptdh;
    }

    public void setPtmc(String ptmc) {
        this.ptmc = ptmc;
    }

    public void setQforcf(String qforcf) {
        this.qforcf = qforcf;
    }

    public void setQtfy(int qtfy) {
        this.qtfy = qtfy;
    }

    public void setRsxz(String rsxz) {
        this.rsxz = rsxz;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setRzts(int rzts) {
        this.rzts = rzts;
    }

    /**
     * Replaces the list reference. A later getSkList returns the same list object that was passed
     * in.
     */
    public void setSkList(List<SkmxModel> skList) {
        this.skList = skList;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTempSfk(String tempSfk) {
        this.tempSfk = tempSfk;
    }

    public void setTempYj(String tempYj) {
        this.tempYj = tempYj;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public void setTtmc(String ttmc) {
        this.ttmc = ttmc;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYfk(double yfk) {
        this.yfk = yfk;
    }

    public void setYj(double yj) {
        this.yj = yj;
    }

    public void setYk(double yk) {
        this.yk = yk;
    }

    public void setYsk(double ysk) {
        this.ysk = ysk;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public void setZaocan(String zaocan) {
        this.zaocan = zaocan;
    }

    /**
     * Accepts null, which clears the amount back to unset.
     */
    public void setZje(Double zje) {
        this.zje = zje;
    }

    /**
     * The lower-case c after set and get matches the field name cMoney for bean-style access.
     */
    public void setcMoney(String cMoney) {
        this.cMoney = cMoney;
    }
}
