/*
 * Mutable bean with two layers. The outer object holds guid, beginDate, endDate, sklx and status
 * strings and one NonCashConfirmDetailResult. That nested result holds its own guid, sklx and
 * status plus applicant strings, three money amounts, an attachment, a remark, a count and a list
 * of NonCashConfirmDetail. The outer and nested guid, sklx and status are separate fields, and
 * nothing here copies one into the other; all accessors read or write fields directly with no
 * validation.
 */
package com.app.jdt.model;

import com.app.jdt.entity.NonCashConfirmDetail;

import java.io.Serializable;
import java.util.List;

public class NonCashConfirmDetailModel extends BaseModel {

    private String guid;
    /**
     * Raw date strings; no parsing or begin-before-end check happens here.
     */
    private String beginDate;
    private String endDate;
    private String sklx;
    private String status;

    private NonCashConfirmDetailResult result;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGuid() {
        return guid;
    }

    public NonCashConfirmDetailResult getResult() {
        return result;
    }

    public String getSklx() {
        return sklx;
    }

    public String getStatus() {
        return status;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(NonCashConfirmDetailResult result) {
        this.result = result;
    }

    public void setSklx(String sklx) {
        this.sklx = sklx;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Serializable, so Java serialization writes every field; the NonCashConfirmDetail list and
     * its elements must then be serializable too, or writing fails with NotSerializableException.
     */
    public static class NonCashConfirmDetailResult implements Serializable {
        private String guid;
        private String sklx;
        private String status;
        private String sklxGuid;
        private String applyNo;
        private String sqr;
        private String sqsj;
        /**
         * The three amounts are independent doubles. differenceMoney is stored as set and is not
         * computed from money and actualMoney, so with money 100.0 and actualMoney 80.0 it still
         * reads 0.0 until setDifferenceMoney is called.
         */
        private double money;
        private double actualMoney;
        private double differenceMoney;
        private String attachment;
        private String remark;
        /**
         * Stored separately from the list; nothing keeps it equal to nonCashConfirmDetail.size(),
         * and it is 0 until set.
         */
        private int num;
        /**
         * Kept by reference and null until set, so callers should check for null before iterating.
         */
        private List<NonCashConfirmDetail> nonCashConfirmDetail;

        public double getActualMoney() {
            return actualMoney;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getAttachment() {
            return attachment;
        }

        public double getDifferenceMoney() {
            return differenceMoney;
        }

        public String getGuid() {
            return guid;
        }

        public double getMoney() {
            return money;
        }

        public List<NonCashConfirmDetail> getNonCashConfirmDetail() {
            return nonCashConfirmDetail;
        }

        public int getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }

        public String getSklx() {
            return sklx;
        }

        public String getSklxGuid() {
            return sklxGuid;
        }

        public String getSqr() {
            return sqr;
        }

        public String getSqsj() {
            return sqsj;
        }

        public String getStatus() {
            return status;
        }

        public void setActualMoney(double actualMoney) {
            this.actualMoney = actualMoney;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setDifferenceMoney(double differenceMoney) {
            this.differenceMoney = differenceMoney;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNonCashConfirmDetail(List<NonCashConfirmDetail> nonCashConfirmDetail) {
            this.nonCashConfirmDetail = nonCashConfirmDetail;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSklx(String sklx) {
            this.sklx = sklx;
        }

        public void setSklxGuid(String sklxGuid) {
            this.sklxGuid = sklxGuid;
        }

        public void setSqr(String sqr) {
            this.sqr = sqr;
        }

        public void setSqsj(String sqsj) {
            this.sqsj = sqsj;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
