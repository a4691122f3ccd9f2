/*
 * Holds the query strings cashinGuid, cashinState, cashinType, orderBy, screenParam, searchParam
 * and yearMonth, with the reply in the nested ResultEntry. ResultEntry bundles two int counts, a
 * double cashinNum and an ArrayList of KitingEntry in cashinList. Every member is a plain
 * accessor, and the fields are independent, so any subset may be set while the others stay null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.KitingEntry;

import java.util.ArrayList;

public class KitingModel extends BaseModel {
    private String cashinGuid;
    private String cashinState;
    private String cashinType;
    private String orderBy;
    private ResultEntry result;
    private String screenParam;
    private String searchParam;
    /**
     * Kept as a string, so its format is not checked here.
     */
    private String yearMonth;

    public String getCashinGuid() {
        return this.cashinGuid;
    }

    public String getCashinState() {
        return this.cashinState;
    }

    public String getCashinType() {
        return this.cashinType;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public ResultEntry getResult() {
        return this.result;
    }

    public String getScreenParam() {
        return this.screenParam;
    }

    public String getSearchParam() {
        return this.searchParam;
    }

    public String getYearMonth() {
        return this.yearMonth;
    }

    public void setCashinGuid(String cashinGuid) {
        this.cashinGuid = cashinGuid;
    }

    public void setCashinState(String cashinState) {
        this.cashinState = cashinState;
    }

    public void setCashinType(String cashinType) {
        this.cashinType = cashinType;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setResult(ResultEntry result) {
        this.result = result;
    }

    public void setScreenParam(String screenParam) {
        this.screenParam = screenParam;
    }

    public void setSearchParam(String searchParam) {
        this.searchParam = searchParam;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * Static, so it can be built without a KitingModel instance, unlike the inner ResultEntry in
     * IsCanfixRoomModel.
     */
    public static class ResultEntry {
        /**
         * Both counts are primitive ints, so they read 0 when unset and can never be null.
         */
        private int accountingConfirmNum;
        private int cashinConfirmNum;
        /**
         * Typed as ArrayList rather than List, so setCashinList accepts only an ArrayList or a
         * subclass of it.
         */
        private ArrayList<KitingEntry> cashinList;
        /**
         * A double, so an unset value reads 0.0 and fractional values are kept.
         */
        private double cashinNum;

        public int getAccountingConfirmNum() {
            return this.accountingConfirmNum;
        }

        public int getCashinConfirmNum() {
            return this.cashinConfirmNum;
        }

        public ArrayList<KitingEntry> getCashinList() {
            return this.cashinList;
        }

        public double getCashinNum() {
            return this.cashinNum;
        }

        public void setAccountingConfirmNum(int accountingConfirmNum) {
            this.accountingConfirmNum = accountingConfirmNum;
        }

        public void setCashinConfirmNum(int cashinConfirmNum) {
            this.cashinConfirmNum = cashinConfirmNum;
        }

        public void setCashinList(ArrayList<KitingEntry> cashinList) {
            this.cashinList = cashinList;
        }

        public void setCashinNum(double cashinNum) {
            this.cashinNum = cashinNum;
        }
    }
}
