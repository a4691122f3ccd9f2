/*
 * Holds one order-source record with its order and commission counters, as a mutable bean
 * extending BaseBean. Each private field has a getter and a setter that return or store the value
 * unchanged, with no validation, conversion or cross-field checks. The object therefore holds
 * exactly what the last setter call gave it. Fields never set keep Java defaults: null for the
 * String and Object fields, 0 for the ints and 0.0 for the double. Getters and setters are listed
 * alphabetically, not in field order.
 */
package com.app.jdt.entity;

/**
 * 订单来源
 **/
public class OrderSource extends BaseBean {
    /**
     * dlm and mm are plain strings with no format enforced here; either may be null.
     */
    private String dlm ;
    private String mm;
    /*平台名称*/
    private String ptmc;
    /**
     * gjr is stored as given; nothing in this class links it to ptmc or ptskr.
     */
    private String gjr;
    /*平台收款人*/
    private String ptskr;
    /*备注*/
    private String bz;
    /**
     * lxr and sj are independent strings; no check ties one to the other.
     */
    private String lxr;
    private String sj;
    /*QQ*/
    private String qq;
    /*网址*/
    private String wz;
    /*合同*/
    private String ht;
    /**
     * xylx through guid are free text; guid is not generated here, so it stays null until setGuid
     * is called.
     */
    private String xylx;
    private String dh;
    private String skyh;
    private String skzh;
    private String guid;
    /**
     * 统计数据
     */
    private int noPayOrderNum;
    /**
     * The counters here are written only through their setters; no method in this class increments
     * them or checks that they stay non-negative.
     */
    private int noPayOrderMoney;
    private int alreadyPayOrderNum;
    /**
     * This is a double while noPayOrderMoney and inPayOrderMoney are int, so only the already-paid
     * amount can keep a fractional part; a total over all three widens the ints, e.g. 10 + 2.5 + 3
     * gives 15.5 as a double.
     */
    private double alreadyPayOrderMoney;
    private int inPayOrderNum;
    private int inPayOrderMoney;

    /**
     * The three Yonjin counters are int and hold whole values only; nothing here adds them to the
     * order counters.
     */
    private int noPayYonjin;
    private int alreadyPayYonjin;
    private int inPayYonjin;
    /**
     * sqsj, qyr and qyrsj are strings stored without parsing, so their format is whatever the
     * caller supplied.
     */
    private String sqsj;
    private String qyr;
    private String qyrsj;
    private String csId;
    /**
     * syncStatus is an int here and reads 0 until set.
     */
    private int syncStatus;
    /**
     * yjl is an int, so a caller with a fractional value has to round or truncate it before
     * setYjl.
     */
    private int yjl;
    /**
     * sfyx and sffy are held as String, not boolean, so whatever encoding callers use is kept
     * verbatim.
     */
    private String sfyx;
    private String sffy;
    /**
     * logo图片地址
     */
    private String logo;
    /**
     * closeHouseSet is one String; no splitting or parsing of it happens in this class.
     */
    private String closeHouseSet;

    /**
     * djsts and seq are ints defaulting to 0; seq is not used for ordering anywhere in this class.
     */
    private int djsts;
    private int seq;

    private String sfglyw ;

    /**
     * jzrq and qysj are typed Object, so the getters return whatever instance was stored and a
     * caller must check its runtime type before casting or get a ClassCastException.
     */
    private Object jzrq;
    private Object qysj;

    public double getAlreadyPayOrderMoney() {
        return alreadyPayOrderMoney;
    }

    public int getAlreadyPayOrderNum() {
        return alreadyPayOrderNum;
    }

    public int getAlreadyPayYonjin() {
        return alreadyPayYonjin;
    }

    public String getBz() {
        return bz;
    }

    public String getCloseHouseSet() {
        return closeHouseSet;
    }

    public String getCsId() {
        return csId;
    }

    public String getDh() {
        return dh;
    }

    public int getDjsts() {
        return djsts;
    }

    public String getDlm() {
        return dlm;
    }

    public String getGjr() {
        return gjr;
    }

    public String getGuid() {
        return guid;
    }

    public String getHt() {
        return ht;
    }

    public int getInPayOrderMoney() {
        return inPayOrderMoney;
    }

    public int getInPayOrderNum() {
        return inPayOrderNum;
    }

    public int getInPayYonjin() {
        return inPayYonjin;
    }

    public Object getJzrq() {
        return jzrq;
    }

    public String getLogo() {
        return logo;
    }

    public String getLxr() {
        return lxr;
    }

    public String getMm() {
        return mm;
    }

    public int getNoPayOrderMoney() {
        return noPayOrderMoney;
    }

    public int getNoPayOrderNum() {
        return noPayOrderNum;
    }

    public int getNoPayYonjin() {
        return noPayYonjin;
    }

    public String getPtmc() {
        return ptmc;
    }

    public String getPtskr() {
        return ptskr;
    }

    public String getQq() {
        return qq;
    }

    public String getQyr() {
        return qyr;
    }

    public String getQyrsj() {
        return qyrsj;
    }

    public Object getQysj() {
        return qysj;
    }

    public int getSeq() {
        return seq;
    }

    public String getSffy() {
        return sffy;
    }

    public String getSfglyw() {
        return sfglyw;
    }

    public String getSfyx() {
        return sfyx;
    }

    public String getSj() {
        return sj;
    }

    public String getSkyh() {
        return skyh;
    }

    public String getSkzh() {
        return skzh;
    }

    public String getSqsj() {
        return sqsj;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String getWz() {
        return wz;
    }

    public String getXylx() {
        return xylx;
    }

    public int getYjl() {
        return yjl;
    }

    /**
     * Takes a double so the already-paid amount keeps fractional values; the matching in-pay and
     * no-pay setters take int.
     */
    public void setAlreadyPayOrderMoney(double alreadyPayOrderMoney) {
        this.alreadyPayOrderMoney = alreadyPayOrderMoney;
    }

    public void setAlreadyPayOrderNum(int alreadyPayOrderNum) {
        this.alreadyPayOrderNum = alreadyPayOrderNum;
    }

    public void setAlreadyPayYonjin(int alreadyPayYonjin) {
        this.alreadyPayYonjin = alreadyPayYonjin;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCloseHouseSet(String closeHouseSet) {
        this.closeHouseSet = closeHouseSet;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public void setDjsts(int djsts) {
        this.djsts = djsts;
    }

    public void setDlm(String dlm) {
        this.dlm = dlm;
    }

    public void setGjr(String gjr) {
        this.gjr = gjr;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setInPayOrderMoney(int inPayOrderMoney) {
        this.inPayOrderMoney = inPayOrderMoney;
    }

    public void setInPayOrderNum(int inPayOrderNum) {
        this.inPayOrderNum = inPayOrderNum;
    }

    public void setInPayYonjin(int inPayYonjin) {
        this.inPayYonjin = inPayYonjin;
    }

    /**
     * Accepts any object, including null; no conversion is applied.
     */
    public void setJzrq(Object jzrq) {
        this.jzrq = jzrq;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public void setNoPayOrderMoney(int noPayOrderMoney) {
        this.noPayOrderMoney = noPayOrderMoney;
    }

    public void setNoPayOrderNum(int noPayOrderNum) {
        this.noPayOrderNum = noPayOrderNum;
    }

    public void setNoPayYonjin(int noPayYonjin) {
        this.noPayYonjin = noPayYonjin;
    }

    public void setPtmc(String ptmc) {
        this.ptmc = ptmc;
    }

    public void setPtskr(String ptskr) {
        this.ptskr = ptskr;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQyr(String qyr) {
        this.qyr = qyr;
    }

    public void setQyrsj(String qyrsj) {
        this.qyrsj = qyrsj;
    }

    public void setQysj(Object qysj) {
        this.qysj = qysj;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSffy(String sffy) {
        this.sffy = sffy;
    }

    public void setSfglyw(String sfglyw) {
        this.sfglyw = sfglyw;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setSkyh(String skyh) {
        this.skyh = skyh;
    }

    public void setSkzh(String skzh) {
        this.skzh = skzh;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setWz(String wz) {
        this.wz = wz;
    }

    public void setXylx(String xylx) {
        this.xylx = xylx;
    }

    public void setYjl(int yjl) {
        this.yjl = yjl;
    }
}
