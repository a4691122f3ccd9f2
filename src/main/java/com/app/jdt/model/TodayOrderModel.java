/*
 * Bundles query settings with a single TodayOrder result. The settings are begin and end dates, a
 * current date, a year-month, firstNum and num counts, filter and orderBy text, a status, and
 * several id and text values. Every field is a plain property with no validation, so empty or
 * inconsistent combinations pass straight through to whatever consumes the object.
 */
package com.app.jdt.model;

import com.app.jdt.entity.TodayOrder;

public class TodayOrderModel extends BaseModel {
    /**
     * Pins the version id that Java serialization checks when reading an instance back; changing
     * it makes previously serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Dates are stored as text with no format enforced. begindate is not compared with enddate, so
     * a reversed range is accepted.
     */
    private String begindate;
    private String currDate;
    private String enddate;
    //过滤字段
    private String filter;
    /**
     * firstNum and num default to 0 when never set, so a caller that omits them sends zeros rather
     * than leaving them out.
     */
    private int firstNum;
    private String groupOrderGuid;
    private String houseGuid;
    /**
     * A String rather than a boolean, so any text is accepted here.
     */
    private String isHistory;
    private int num;
    private String orderBy;
    /**
     * One String, not a list; joining several ids into it is left to the caller.
     */
    private String orderGuids;

    private String orderType;
    private String ptxxGuid;
    /**
     * Null until setResult stores the response; setResult names its parameter todayOrder but
     * writes this field.
     */
    private TodayOrder result;
    private String searchType;
    private String sfz;
    private String sqdh;
    private String sqrguid;
    private String status;
    private String xm;
    /**
     * Free text held alongside begindate and enddate; this class does not reconcile the two ways
     * of giving a period.
     */
    private String yearMonth;
    private String yzGuid;

    public String getBegindate() {
        return this.begindate;
    }

    public String getCurrDate() {
        return this.currDate;
    }

    public String getEnddate() {
        return this.enddate;
    }

    public String getFilter() {
        return this.filter;
    }

    public int getFirstNum() {
        return this.firstNum;
    }

    public String getGroupOrderGuid() {
        return this.groupOrderGuid;
    }

    public String getHouseGuid() {
        return this.houseGuid;
    }

    public String getIsHistory() {
        return this.isHistory;
    }

    public int getNum() {
        return this.num;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getOrderGuids() {
        return this.orderGuids;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getPtxxGuid() {
        return this.ptxxGuid;
    }

    public TodayOrder getResult() {
        return this.result;
    }

    public String getSearchType() {
        return this.searchType;
    }

    public String getSfz() {
        return this.sfz;
    }

    public String getSqdh() {
        return this.sqdh;
    }

    public String getSqrguid() {
        return this.sqrguid;
    }

    public String getStatus() {
        return this.status;
    }

    public String getXm() {
        return this.xm;
    }

    public String getYearMonth() {
        return this.yearMonth;
    }

    public String getYzGuid() {
        return this.yzGuid;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFirstNum(int firstNum) {
        this.firstNum = firstNum;
    }

    public void setGroupOrderGuid(String groupOrderGuid) {
        this.groupOrderGuid = groupOrderGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setIsHistory(String isHistory) {
        this.isHistory = isHistory;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderGuids(String orderGuids) {
        this.orderGuids = orderGuids;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public void setResult(TodayOrder todayOrder) {
        this.result = todayOrder;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setSqrguid(String sqrguid) {
        this.sqrguid = sqrguid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setYzGuid(String yzGuid) {
        this.yzGuid = yzGuid;
    }
}
