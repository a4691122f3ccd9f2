/*
 * Carries one review-opinion record as plain String fields plus a list of AddLogMap entries,
 * exposed only through getters and setters with no logic or validation. Nothing is derived between
 * fields, so a caller fills each one on its own, and any field never set stays null.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 *  审核流程主子表合并
 */
public class HotelProcessopinion extends BaseBean {
    /**
     * Null until setAddLogMap is called; the setter keeps the caller's list itself, so later
     * changes to that list show through getAddLogMap.
     */
    private List<AddLogMap> addLogMap;
    private String fj;                    // 意见 附件guid
    private String id;
    /**
     * Money amounts such as this one and rechargeAmount are kept as text; nothing here parses or
     * checks them, so any numeric handling falls to the caller.
     */
    private String memberFee;             //membe_fee		String	入会费用(入会活动)
    private String op_status;             //op_status		string	状态
    private String rechargeAmount;        //recharge_amount		String	预存总额
    private String remark;                //remark		String	备注
    private String salesmanName;          //salesman_name		String	业代
    private String yj;                    //yj		String	意见
    private String yjr;                   //yjr		String	意见人
    private String yjsj;                  //yjsj		String	意见时间
    private String zbGuid;                //zb_guid		String	主表ID

    public List<AddLogMap> getAddLogMap() {
        return addLogMap;
    }

    public String getFj() {
        return fj;
    }

    public String getId() {
        return id;
    }

    public String getMemberFee() {
        return memberFee;
    }

    public String getOp_status() {
        return op_status;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getYj() {
        return yj;
    }

    public String getYjr() {
        return yjr;
    }

    public String getYjsj() {
        return yjsj;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setAddLogMap(List<AddLogMap> addLogMap) {
        this.addLogMap = addLogMap;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberFee(String memberFee) {
        this.memberFee = memberFee;
    }

    /**
     * The underscore in the field name carries into the accessor names getOp_status and
     * setOp_status, so renaming either changes the property name seen by any code that maps by
     * accessor name.
     */
    public void setOp_status(String op_status) {
        this.op_status = op_status;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setYj(String yj) {
        this.yj = yj;
    }

    public void setYjr(String yjr) {
        this.yjr = yjr;
    }

    public void setYjsj(String yjsj) {
        this.yjsj = yjsj;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }
}
