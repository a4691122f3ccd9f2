/*
 * Carries the reply to a check-out step: the linked Fwddzb object, a set of flags and a list of
 * TfBean items. Every flag is held as a String and nothing here parses it, so callers compare the
 * raw text themselves. A flag that was never set stays null.
 */
package com.app.jdt.entity;

import java.util.List;

public class CheckOutResult extends BaseBean{

    private Fwddzb fwddzb;
    /**
     * The is* fields are Strings, not booleans, so any check on them has to cope with null as well
     * as whatever text was stored.
     */
    private String isIn;
    private String isRepeat; //是否重复操作
    private String isRoomClean;
    private String isNoshow; // 是否是noshow
    private String isBalance;
    private String isAllVerify;
    private String isComplete;
    private String isSameRoomOrder;
    private String isOverdue; //是否逾期
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it show
     * up in this object.
     */
    private List<TfBean> sendKeyList;

    public Fwddzb getFwddzb() {
        return fwddzb;
    }

    public String getIsAllVerify() {
        return isAllVerify;
    }

    public String getIsBalance() {
        return isBalance;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getIsIn() {
        return isIn;
    }

    public String getIsNoshow() {
        return isNoshow;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public String getIsRepeat() {
        return isRepeat;
    }

    public String getIsRoomClean() {
        return isRoomClean;
    }

    public String getIsSameRoomOrder() {
        return isSameRoomOrder;
    }

    public List<TfBean> getSendKeyList() {
        return sendKeyList;
    }

    public void setFwddzb(Fwddzb fwddzb) {
        this.fwddzb = fwddzb;
    }

    public void setIsAllVerify(String isAllVerify) {
        this.isAllVerify = isAllVerify;
    }

    public void setIsBalance(String isBalance) {
        this.isBalance = isBalance;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsIn(String isIn) {
        this.isIn = isIn;
    }

    public void setIsNoshow(String isNoshow) {
        this.isNoshow = isNoshow;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setIsRepeat(String isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setIsRoomClean(String isRoomClean) {
        this.isRoomClean = isRoomClean;
    }

    public void setIsSameRoomOrder(String isSameRoomOrder) {
        this.isSameRoomOrder = isSameRoomOrder;
    }

    public void setSendKeyList(List<TfBean> sendKeyList) {
        this.sendKeyList = sendKeyList;
    }
}
