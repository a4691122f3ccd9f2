/*
 * Holds one reservation record as private fields, each with a plain getter and setter, on top of
 * BaseModel. No method reads or changes anything but its own field, so values can be set in any
 * order and none are checked or converted. Status codes such as order_type, ddzt, ddskzt,
 * isSaveRzr and approve_status are Strings, so callers compare text like "1". arrearslive is the
 * only primitive and reads 0 until set.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

/**
 * desc:关于预定的信息，到离店、订单、订单客人、挂账、换房
 */
public class Info extends BaseModel {
    private String ptxxGuid;
    private String ttmc;
    private String yzGuid;
    private String xydwGuid;
    private String ptdh;
    private String lxr;
    private String filePath;
    /**
     * Held as text rather than a boolean, so "0" and "1" must be compared as strings; it stays
     * null until setIsSaveRzr runs.
     */
    private String isSaveRzr;
    /**
     * zdqxsjXs, zdqxsjFz and zdqxsj are separate fields; setting one never updates the others.
     */
    private String zdqxsjXs;
    private String zdqxsjFz;
    private String lxdh;
    private String ywyid;
    private String ywy;
    /**
     * Its accessors keep the underscore, as getApprove_status, so the bean property name is
     * approve_status, as with order_type.
     */
    private String approve_status;
    private String zdqxsj;

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    //    体检单位1，与会方2
    private String order_type;

    public String getTtmc() {
        return ttmc;
    }

    public void setTtmc(String ttmc) {
        this.ttmc = ttmc;
    }

    //    0 未出账 1是部分出账  2是全部出账
    public String getDdzt() {
        return ddzt;
    }

    public void setDdzt(String ddzt) {
        this.ddzt = ddzt;
    }

    /**
     * The setter accepts any string, including null or a code not in the list above its getter.
     */
    private String ddzt;
    //    1:已入住待结帐 2:部分出账 3:包房结帐 5:无房挂帐
    private String ddskzt;
    //    是否超欠
    private int arrearslive;
    private String sfz;
    private String remark;
    private String status;

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getZdqxsjXs() {
        return zdqxsjXs;
    }

    public void setZdqxsjXs(String zdqxsjXs) {
        this.zdqxsjXs = zdqxsjXs;
    }

    public String getZdqxsjFz() {
        return zdqxsjFz;
    }

    public void setZdqxsjFz(String zdqxsjFz) {
        this.zdqxsjFz = zdqxsjFz;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    //    判断有客人登记未登记时，是否跳转到离店登记，0是否，1是
    public String getIsSaveRzr() {
        return isSaveRzr;
    }

    public void setIsSaveRzr(String isSaveRzr) {
        this.isSaveRzr = isSaveRzr;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getYwyid() {
        return ywyid;
    }

    public void setYwyid(String ywyid) {
        this.ywyid = ywyid;
    }

    public String getPtxxGuid() {
        return ptxxGuid;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public String getPtdh() {
        return ptdh;
    }

    public void setPtdh(String ptdh) {
        this.ptdh = ptdh;
    }

    public String getYzGuid() {
        return yzGuid;
    }

    public void setYzGuid(String yzGuid) {
        this.yzGuid = yzGuid;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }

    /**
     * Returns the code unchanged; a value outside 1, 2, 3 and 5 is stored and returned as is,
     * since nothing here rejects it.
     */
    public String getDdskzt() {
        return ddskzt;
    }

    public void setDdskzt(String ddskzt) {
        this.ddskzt = ddskzt;
    }

    public String getApprove_status() {
        return approve_status;
    }

    public void setApprove_status(String approve_status) {
        this.approve_status = approve_status;
    }

    public String getZdqxsj() {
        return zdqxsj;
    }

    public void setZdqxsj(String zdqxsj) {
        this.zdqxsj = zdqxsj;
    }

    /**
     * Being an int, an unset flag reads 0 rather than null, so 0 cannot show whether it was ever
     * set.
     */
    public int getArrearslive() {
        return arrearslive;
    }

    public void setArrearslive(int arrearslive) {
        this.arrearslive = arrearslive;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
