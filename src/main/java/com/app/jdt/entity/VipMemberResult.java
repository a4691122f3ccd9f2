/*
 * Holds a member query result in two parts: a member list with its total count, and one member's
 * detail with room, fee, cost and points totals, a last date and a per-month count list. Besides
 * plain accessors, syncMessage() refreshes the single-member part from another result and leaves
 * the list part alone.
 */
package com.app.jdt.entity;

import com.app.jdt.model.VipDateNumModel;

import java.util.List;

public class VipMemberResult extends BaseBean {
    private int checkRoomTotal;
    private String guidStr;
    private String lastCheckDate;
    private VipMember memberDetail;
    private double memberFeeTotal;
    /**
     * Stored and returned as the same list object, so changes made through the getter affect this
     * result.
     */
    private List<VipMember> memberList;
    private int memberTotal;
    private List<VipDateNumModel> monthNumDetail;
    private double otherCost;
    private double roomChargeTotal;
    private double totalIntegral;

    public int getCheckRoomTotal() {
        return this.checkRoomTotal;
    }

    public String getGuidStr() {
        return this.guidStr;
    }

    public String getLastCheckDate() {
        return this.lastCheckDate;
    }

    public VipMember getMemberDetail() {
        return this.memberDetail;
    }

    public double getMemberFeeTotal() {
        return this.memberFeeTotal;
    }

    public List<VipMember> getMemberList() {
        return this.memberList;
    }

    public int getMemberTotal() {
        return this.memberTotal;
    }

    public List<VipDateNumModel> getMonthNumDetail() {
        return this.monthNumDetail;
    }

    public double getOtherCost() {
        return this.otherCost;
    }

    public double getRoomChargeTotal() {
        return this.roomChargeTotal;
    }

    public double getTotalIntegral() {
        return this.totalIntegral;
    }

    public void setCheckRoomTotal(int checkRoomTotal) {
        this.checkRoomTotal = checkRoomTotal;
    }

    public void setGuidStr(String guidStr) {
        this.guidStr = guidStr;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public void setMemberDetail(VipMember vipMember) {
        this.memberDetail = vipMember;
    }

    public void setMemberFeeTotal(double memberFeeTotal) {
        this.memberFeeTotal = memberFeeTotal;
    }

    public void setMemberList(List<VipMember> memberList) {
        this.memberList = memberList;
    }

    public void setMemberTotal(int memberTotal) {
        this.memberTotal = memberTotal;
    }

    public void setMonthNumDetail(List<VipDateNumModel> monthNumDetail) {
        this.monthNumDetail = monthNumDetail;
    }

    public void setOtherCost(double otherCost) {
        this.otherCost = otherCost;
    }

    public void setRoomChargeTotal(double roomChargeTotal) {
        this.roomChargeTotal = roomChargeTotal;
    }

    public void setTotalIntegral(double totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * Overwrites the detail member, five totals and the last date from the other result, while
     * memberList, memberTotal, guidStr and monthNumDetail keep their current values.
     */
    public void syncMessage(VipMemberResult vipMemberResult) {
        // A null source clears only memberDetail; the totals and date keep whatever they held
        // before.
        if (vipMemberResult == null) {
            this.memberDetail = null;
            return;
        }
        // Takes the other result's member object itself, so both results then share it and see
        // each other's edits to that VipMember.
        this.memberDetail = vipMemberResult.getMemberDetail();
        this.roomChargeTotal = vipMemberResult.getRoomChargeTotal();
        this.checkRoomTotal = vipMemberResult.getCheckRoomTotal();
        this.otherCost = vipMemberResult.getOtherCost();
        this.lastCheckDate = vipMemberResult.getLastCheckDate();
        this.totalIntegral = vipMemberResult.getTotalIntegral();
        this.memberFeeTotal = vipMemberResult.getMemberFeeTotal();
    }
}
