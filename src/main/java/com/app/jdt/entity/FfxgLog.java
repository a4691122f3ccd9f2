/*
 * Holds one record of a room price change: the room, the operator, two double price amounts, a
 * date, an update time, a remark, a price-attribute code and a parent guid. Most getters return
 * their field unchanged; getFjh combines fjh with houseNo through FontFormat, and
 * propertyPricesStr turns the jgsx code into one of three display labels.
 */
package com.app.jdt.entity;

import android.text.TextUtils;

import com.app.jdt.util.FontFormat;

/**
 * 房价修改日志实体类
 */
public class FfxgLog extends BaseBean {

    private String fjh;

    private String houseNo;

    private String operator;

    /**
     * qrfj and yfj are primitive doubles, so an amount that was never set reads as 0.0, not null.
     */
    private double qrfj;

    private String remark;

    private String rq;

    private String updateTime;

    private double yfj;

    private String jgsx;

    private String zbGuid;

    /**
     * Returns FontFormat.chooseNonEmpty(fjh, houseNo) instead of the raw field, so the result can
     * differ from what setFjh stored; use getHouseNo to read houseNo alone.
     */
    public String getFjh() {
        return FontFormat.chooseNonEmpty(fjh, houseNo);
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getJgsx() {
        return jgsx;
    }

    public String getOperator() {
        return operator;
    }

    public double getQrfj() {
        return qrfj;
    }

    public String getRemark() {
        return remark;
    }

    public String getRq() {
        return rq;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public double getYfj() {
        return yfj;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    /**
     * 价格属性可能值
     */
    public String propertyPricesStr(){
        // Matches jgsx exactly: "1" gives the first label and "2" the second. Any other value,
        // including null, " 1" or "01", falls through to the third label.
        String jgsxStr;

        if (TextUtils.equals(jgsx, "1")) {
            jgsxStr = "\u5bbe\u5ba2\u4ef7";
        } else if (TextUtils.equals(jgsx, "2")) {
            jgsxStr = "\u534f\u8bae\u4ef7";
        }else {
            jgsxStr = "\u65e0";
        }

        return jgsxStr;
    }

    public void setFjh(String fjh) {
        this.fjh = fjh;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setJgsx(String jgsx) {
        this.jgsx = jgsx;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setQrfj(double qrfj) {
        this.qrfj = qrfj;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setYfj(double yfj) {
        this.yfj = yfj;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }
}
