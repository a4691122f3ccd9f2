/*
 * Data holder for an order marked abnormal, with room, amount, source and exception-handling
 * fields behind getters and setters. Most getters return the stored value. getMph decides between
 * mph and houseNo, and getType maps the status string ycclzt to a small integer. isHourRoom and
 * isShowBh test orderType and ycclzt against fixed codes. The amounts are boxed Doubles and can be
 * null.
 */
package com.app.jdt.entity;

import android.text.TextUtils;

import com.app.jdt.util.FontFormat;

public class AbnormalOrder extends BaseBean {

    private String guid;
    private String houseNo;
    private String hymc;
    private String xm;
    private String lxdh;

    /**
     * Boxed Double, so an unset amount is null; unboxing zje, yk or ysk without a null check
     * throws.
     */
    private Double zje;
    private Double yk;
    private Double ysk;
    private Double earningRatio;    //收益比例
    private String orderType;       //订单类型
    private String rzrq;            //入住时间
    private String rzts;
    private String ptmc;            //订单来源
    private String mph;
    private String louceng;
    private String sqdh;
    private String personNum;
    private String remark;
    private String groupName;

    /* 异常处理 */
    private String ycclbz;
    private String ycclr;
    private String yclx;
    private String ycclsj;
    /**
     * ycclzt is the status string that getType and isShowBh read; "1", "3" and "-1" are the values
     * they test.
     */
    private String ycclzt;

    private String ycsj;
    private String exception_operator_person;  //异常操作人
    private String exception_check_person;  //异常处理人
    private String exception_check_time;    //处理时间

    private String serialNo;

    public Double getEarningRatio() {
        return earningRatio;
    }

    public String getException_check_person() {
        return exception_check_person;
    }

    public String getException_check_time() {
        return exception_check_time;
    }

    public String getException_operator_person() {
        return exception_operator_person;
    }

    public String getGroupName() {
        return groupName;
    }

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

    /**
     * FontFormat.chooseNonEmpty decides the result from mph and houseNo, in that order, so it need
     * not equal the value given to setMph.
     */
    public String getMph() {
        return FontFormat.chooseNonEmpty(mph, houseNo);
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getPtmc() {
        return ptmc;
    }

    public String getRemark() {
        return remark;
    }

    public String getRzrq() {
        return rzrq;
    }

    public String getRzts() {
        return rzts;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSqdh() {
        return sqdh;
    }

    /**
     * "1" maps to 1 and "3" to 2; any other value, including null, gives 0. For example, "2" gives
     * 0. TextUtils.equals accepts null on either side, so no check is needed first.
     */
    public int getType() {
        int type = 0;
        if (TextUtils.equals("1", ycclzt)) {
            type = 1;
        } else if (TextUtils.equals("3", ycclzt)) {
            type = 2;
        }
        return type;
    }

    public String getXm() {
        return xm;
    }

    public String getYcclbz() {
        return ycclbz;
    }

    public String getYcclr() {
        return ycclr;
    }

    public String getYcclsj() {
        return ycclsj;
    }

    public String getYcclzt() {
        return ycclzt;
    }

    public String getYclx() {
        return yclx;
    }

    public String getYcsj() {
        return ycsj;
    }

    public Double getYk() {
        return yk;
    }

    public Double getYsk() {
        return ysk;
    }

    public Double getZje() {
        return zje;
    }

    /**
     * 是否是钟点房
     * @return true 钟点房
     */
    public boolean isHourRoom() {
        // TextUtils.equals makes a null orderType give false rather than throw.
        return TextUtils.equals("1",orderType);
    }

    /**
     * @return true 处理状态为 -1
     */
    public boolean isShowBh(){
       // Only the exact string "-1" matches, so " -1" with a space or a null status gives false.
       return TextUtils.equals("-1",ycclzt);
    }

    public void setEarningRatio(Double earningRatio) {
        this.earningRatio = earningRatio;
    }

    public void setException_check_person(String exception_check_person) {
        this.exception_check_person = exception_check_person;
    }

    public void setException_check_time(String exception_check_time) {
        this.exception_check_time = exception_check_time;
    }

    public void setException_operator_person(String exception_operator_person) {
        this.exception_operator_person = exception_operator_person;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * houseNo is also getMph's second candidate.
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

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    /**
     * Setting "1" makes isHourRoom return true.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public void setPtmc(String ptmc) {
        this.ptmc = ptmc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setRzts(String rzts) {
        this.rzts = rzts;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYcclbz(String ycclbz) {
        this.ycclbz = ycclbz;
    }

    public void setYcclr(String ycclr) {
        this.ycclr = ycclr;
    }

    public void setYcclsj(String ycclsj) {
        this.ycclsj = ycclsj;
    }

    /**
     * getType and isShowBh read this field on each call, so a new value takes effect at once.
     */
    public void setYcclzt(String ycclzt) {
        this.ycclzt = ycclzt;
    }

    public void setYclx(String yclx) {
        this.yclx = yclx;
    }

    public void setYcsj(String ycsj) {
        this.ycsj = ycsj;
    }

    public void setYk(Double yk) {
        this.yk = yk;
    }

    public void setYsk(Double ysk) {
        this.ysk = ysk;
    }

    public void setZje(Double zje) {
        this.zje = zje;
    }
}
