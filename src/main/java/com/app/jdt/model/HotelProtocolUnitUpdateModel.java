/*
 * Holds a flat set of string values on a BaseModel subclass, each reached through a plain getter
 * and setter pair. Callers fill the fields with setters and read them back with getters. No method
 * checks, trims or converts a value, so each field holds exactly the last string set, or null if
 * it was never set. No field depends on another, and no call order is required.
 */
package com.app.jdt.model;

/**
 * All 22 fields are Strings, including htjsrq and htksrq, so whoever sets them decides their
 * format. Unlike the search and detail models, the class has no result field.
 */
public class HotelProtocolUnitUpdateModel extends BaseModel {
    /**
     * Kept as text rather than a number, so nothing in this class parses or range-checks it.
     */
    private String arrearsLive;
    private String bz;
    private String ckr;
    private String dwmc;
    /**
     * Stays null until setGuid is called, and nothing in this class requires it to be set before
     * the object is used.
     */
    private String guid;
    private String htfj;
    private String htjsrq;
    private String htksrq;
    private String hzfs;
    private String kh;
    private String lb;
    private String lxr;
    private String qu;
    private String sfyx;
    private String sheng;
    private String shi;
    private String sj;
    private String xxdz;
    private String yh;
    private String ywy;
    private String ywyid;
    private String zk;

    public String getArrearsLive() {
        return this.arrearsLive;
    }

    public String getBz() {
        return this.bz;
    }

    public String getCkr() {
        return this.ckr;
    }

    public String getDwmc() {
        return this.dwmc;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getHtfj() {
        return this.htfj;
    }

    public String getHtjsrq() {
        return this.htjsrq;
    }

    public String getHtksrq() {
        return this.htksrq;
    }

    public String getHzfs() {
        return this.hzfs;
    }

    public String getKh() {
        return this.kh;
    }

    public String getLb() {
        return this.lb;
    }

    public String getLxr() {
        return this.lxr;
    }

    public String getQu() {
        return this.qu;
    }

    public String getSfyx() {
        return this.sfyx;
    }

    public String getSheng() {
        return this.sheng;
    }

    public String getShi() {
        return this.shi;
    }

    public String getSj() {
        return this.sj;
    }

    public String getXxdz() {
        return this.xxdz;
    }

    public String getYh() {
        return this.yh;
    }

    public String getYwy() {
        return this.ywy;
    }

    public String getYwyid() {
        return this.ywyid;
    }

    public String getZk() {
        return this.zk;
    }

    /**
     * Setters overwrite without comparing, so setting the same value twice changes nothing, and
     * passing null clears the field.
     */
    public void setArrearsLive(String arrearsLive) {
        this.arrearsLive = arrearsLive;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCkr(String ckr) {
        this.ckr = ckr;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHtfj(String htfj) {
        this.htfj = htfj;
    }

    public void setHtjsrq(String htjsrq) {
        this.htjsrq = htjsrq;
    }

    public void setHtksrq(String htksrq) {
        this.htksrq = htksrq;
    }

    public void setHzfs(String hzfs) {
        this.hzfs = hzfs;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public void setYwyid(String ywyid) {
        this.ywyid = ywyid;
    }

    public void setZk(String zk) {
        this.zk = zk;
    }
}
