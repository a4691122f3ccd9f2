/*
 * Holds the data of one agreement unit as text, int and double fields, plus a list of group orders
 * whose element type is left open. It is a mutable bean with no logic: each getter returns its
 * field and each setter overwrites it. Many values that look numeric, such as codes and dates, are
 * kept as Strings. Callers therefore compare or parse them themselves.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 *协议单位
 */
public class AgreementUnit extends BaseBean {


    /**
     * hotelGroupOrders : []
     * arrearslive : 1
     * htjsrq : 2017-10-25 00:00:00
     * ddsl : 43
     * hzfs : 现金
     * lb : 201
     * searchValue : null
     * htksrq : 2017-10-01 00:00:00
     * sheng : 520000
     * fjj : 399
     * checkoutTime : 2018-01-16 04:22:43
     * zhye : 1321512.1
     * suitableSpecial : 1
     * status : 101
     * qu : 520112
     * kh : PRICE201
     * needDeposit : 1
     * htfj : 0
     * ordernumWdz : 1
     * checkRoom : 1
     * lrsj : null
     * sfyx : 0
     * ckr : null
     * priceDetail : 假日：200 周末：300 工作日：400 特别日期：25.85 ，
     * ywyid : aaab2e2b-6bdd-46d8-af89-863c0ddf8f75
     * guid : f33b62e9-9bd1-400b-9ec1-896a94ee79b6
     * zk : 0
     * shi : 520100
     * ddze : 8144.8499999999985
     * suitableHourly : 1
     * yh : null
     * ywy : 系列的意思
     * countDown : 0
     * ordermoneyWdz : 399
     */

    private int arrearslive;
    /**
     * htjsrq, htksrq and checkoutTime are kept as strings in the form the data arrives in; nothing
     * here parses or orders them.
     */
    private String htjsrq;
    private String dwmc;
    /**
     * ddsl and ordernumWdz are primitive ints, so a missing count reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int ddsl;
    private String bz;
    private String hzfs;
    private String lb;
    private String lxr;
    private String searchValue;
    private String htksrq;
    private String sheng;
    /**
     * fjj, zhye, zk, ddze and ordermoneyWdz are doubles. Sums kept this way can carry binary
     * rounding, as in the sample value 8144.8499999999985, so round them before display or
     * comparison.
     */
    private double fjj;
    private String checkoutTime;
    private double zhye;
    /**
     * suitableSpecial, needDeposit, checkRoom, suitableHourly and arrearslive are ints rather than
     * booleans, so callers test them against numbers.
     */
    private int suitableSpecial;
    /**
     * status, lb, sfyx and htfj hold numeric-looking values as Strings, so callers compare them
     * with equals and not ==.
     */
    private String status;
    private String qu;
    private String kh;
    private int needDeposit;
    private String htfj;
    private int ordernumWdz;
    private String xxdz;
    private int checkRoom;
    /**
     * Typed as Object because its content is not fixed here. Callers must check the runtime type
     * before they cast it, and a null value is allowed.
     */
    private Object lrsj;
    private String sfyx;
    private String lrr;
    private String ckr;
    private String priceDetail;
    private String ywyid;
    private String guid;
    private double zk;
    private String shi;
    private double ddze;
    private int suitableHourly;
    private String yh;
    private String ywy;
    private String sj;
    /**
     * countDown is a plain int; nothing in this class changes it over time.
     */
    private int countDown;
    private double ordermoneyWdz;
    /**
     * The wildcard type lets any list be stored. Elements can only be read as Object, and nothing
     * except null can be added through this reference.
     */
    private List<?> hotelGroupOrders;

    public int getArrearslive() {
        return arrearslive;
    }

    public void setArrearslive(int arrearslive) {
        this.arrearslive = arrearslive;
    }

    public String getHtjsrq() {
        return htjsrq;
    }

    public void setHtjsrq(String htjsrq) {
        this.htjsrq = htjsrq;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public int getDdsl() {
        return ddsl;
    }

    public void setDdsl(int ddsl) {
        this.ddsl = ddsl;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHzfs() {
        return hzfs;
    }

    public void setHzfs(String hzfs) {
        this.hzfs = hzfs;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getHtksrq() {
        return htksrq;
    }

    public void setHtksrq(String htksrq) {
        this.htksrq = htksrq;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public double getFjj() {
        return fjj;
    }

    public void setFjj(double fjj) {
        this.fjj = fjj;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public double getZhye() {
        return zhye;
    }

    public void setZhye(double zhye) {
        this.zhye = zhye;
    }

    public int getSuitableSpecial() {
        return suitableSpecial;
    }

    public void setSuitableSpecial(int suitableSpecial) {
        this.suitableSpecial = suitableSpecial;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public int getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(int needDeposit) {
        this.needDeposit = needDeposit;
    }

    public String getHtfj() {
        return htfj;
    }

    public void setHtfj(String htfj) {
        this.htfj = htfj;
    }

    public int getOrdernumWdz() {
        return ordernumWdz;
    }

    public void setOrdernumWdz(int ordernumWdz) {
        this.ordernumWdz = ordernumWdz;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public int getCheckRoom() {
        return checkRoom;
    }

    public void setCheckRoom(int checkRoom) {
        this.checkRoom = checkRoom;
    }

    /**
     * Returns the raw Object unchanged; no conversion to a date or a string happens here.
     */
    public Object getLrsj() {
        return lrsj;
    }

    public void setLrsj(Object lrsj) {
        this.lrsj = lrsj;
    }

    public String getSfyx() {
        return sfyx;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public String getLrr() {
        return lrr;
    }

    public void setLrr(String lrr) {
        this.lrr = lrr;
    }

    public String getCkr() {
        return ckr;
    }

    public void setCkr(String ckr) {
        this.ckr = ckr;
    }

    public String getPriceDetail() {
        return priceDetail;
    }

    public void setPriceDetail(String priceDetail) {
        this.priceDetail = priceDetail;
    }

    public String getYwyid() {
        return ywyid;
    }

    public void setYwyid(String ywyid) {
        this.ywyid = ywyid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public double getZk() {
        return zk;
    }

    public void setZk(double zk) {
        this.zk = zk;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public double getDdze() {
        return ddze;
    }

    public void setDdze(double ddze) {
        this.ddze = ddze;
    }

    public int getSuitableHourly() {
        return suitableHourly;
    }

    public void setSuitableHourly(int suitableHourly) {
        this.suitableHourly = suitableHourly;
    }

    public String getYh() {
        return yh;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public double getOrdermoneyWdz() {
        return ordermoneyWdz;
    }

    public void setOrdermoneyWdz(double ordermoneyWdz) {
        this.ordermoneyWdz = ordermoneyWdz;
    }

    /**
     * The list returned is the stored reference, so changes to it show up in this object.
     */
    public List<?> getHotelGroupOrders() {
        return hotelGroupOrders;
    }

    public void setHotelGroupOrders(List<?> hotelGroupOrders) {
        this.hotelGroupOrders = hotelGroupOrders;
    }
}
