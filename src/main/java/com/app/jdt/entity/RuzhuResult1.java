/*
 * Holds the outcome of a check-in plausibility check as plain fields: eight String flags, the
 * related Fwddzb, guests keyed in rzrMap, a list of BleSendMsg records and a map of overdue
 * Fwddzb. Nothing here computes the flags. Callers fill the bean through setters and read it
 * through getters. Every getter returns the stored reference, so a caller that changes a returned
 * map or list changes the bean itself. All fields stay null until set.
 */
package com.app.jdt.entity;

import java.util.HashMap;
import java.util.List;

/**
 * 开房合理性判断的结果bean
 */
public class RuzhuResult1 extends BaseBean {
    /**
     * Four String constants. No code in this class reads them, so any meaning comes from the
     * callers that use them.
     */
    public static final String RZR_REPEAT_KEY = "repeatRzr";
    public static final String ORDER_OVERDUE_KEY = "overdueOrder";
    public static final String ORDER_NOSHOW_KEY = "noshowOrder";
    public static final String RZR_UNCOMPLETE_KEY = "uncompleteRzr";

    /**
     * Each flag is a String rather than a boolean, and this class does not limit which values it
     * may hold; an unset flag reads as null.
     */
    private String isSameRoomOrder;// 同房号预定
    private String isBalance;// 是否结清款项
    private String isIn;// 客人是否入住
    private String isRoomClean;// 房间是否已清扫
    private String isRepeat;// 是否有反复入住或反复换房
    private String isOverdue;// 是否有超时订单
    private String isNoshow;// 是否有未完成的预定入住
    private String isComplete;// 是否完成
    private Fwddzb fwddzb;
    /**
     * Declared as HashMap rather than Map, so the setter accepts only HashMap instances or
     * subclasses, and the reference is kept without copying.
     */
    private HashMap<String, Ddrzr> rzrMap;// 入住人集合
    private List<BleSendMsg> sendKeyList;// 发钥匙记录
    private HashMap<String, Fwddzb> overdueOrderMap;// 超时订单

    public Fwddzb getFwddzb() {
        return fwddzb;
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

    public HashMap<String, Fwddzb> getOverdueOrderMap() {
        return overdueOrderMap;
    }

    public HashMap<String, Ddrzr> getRzrMap() {
        return rzrMap;
    }


    public List<BleSendMsg> getSendKeyList() {
        return sendKeyList;
    }


    public void setFwddzb(Fwddzb fwddzb) {
        this.fwddzb = fwddzb;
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

    public void setOverdueOrderMap(HashMap<String, Fwddzb> overdueOrderMap) {
        this.overdueOrderMap = overdueOrderMap;
    }


    public void setRzrMap(HashMap<String, Ddrzr> rzrMap) {
        this.rzrMap = rzrMap;
    }


    public void setSendKeyList(List<BleSendMsg> sendKeyList) {
        // Keeps the list reference exactly as given; passing null clears it.
        this.sendKeyList = sendKeyList;
    }

    /**
     * 发钥匙记录
     */
    public class BleSendMsg extends BaseBean {
        /**
         * BleSendMsg is a non-static inner class, so each instance must be created through an
         * enclosing RuzhuResult1 object, as in outer.new BleSendMsg(). All of its fields are
         * Strings and stay null until set.
         */
        private String xm;
        private String lxdh;
        private String source;
        private String sendMsg;
        /**
         * sendSuccess, approveStatus and verifyStatus are kept as Strings, and nothing here checks
         * their values.
         */
        private String sendSuccess;
        private String approveStatus;
        private String verifyStatus;

        public String getApproveStatus() {
            return approveStatus;
        }

        public String getLxdh() {
            return lxdh;
        }

        public String getSendMsg() {
            return sendMsg;
        }

        public String getSendSuccess() {
            return sendSuccess;
        }

        public String getSource() {
            return source;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getXm() {
            return xm;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public void setLxdh(String lxdh) {
            this.lxdh = lxdh;
        }


        public void setSendMsg(String sendMsg) {
            this.sendMsg = sendMsg;
        }


        public void setSendSuccess(String sendSuccess) {
            this.sendSuccess = sendSuccess;
        }


        public void setSource(String source) {
            this.source = source;
        }


        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }


        public void setXm(String xm) {
            this.xm = xm;
        }

    }
}
