/*
 * Holds filter strings (dzzt, lb, hzfs, arrearslive, searchValue, orderBy, xydwGuid and a
 * beginDate and endDate pair) plus a list of PuBill entries under result. Fields are declared
 * before, between and after the methods, but none has an initializer, so their position has no
 * effect and each reads null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PuBill;

import java.util.List;

public class PuBillListModel extends BaseModel {
    private String dzzt ; //对账状态


    /**
     * Sets only dzzt; every other field, including the date range and orderBy, stays null.
     */
    public PuBillListModel(String dzzt) {
        this.dzzt = dzzt;
    }

    /**
     * Leaves dzzt null as well, so the two constructors differ only in that one field.
     */
    public PuBillListModel() {
    }

    private String beginDate;
    private String endDate;
    private String lb;
    private List<PuBill> result;
    private String searchValue;
    private String xydwGuid;
    private String arrearslive;

    public String getHzfs() {
        return hzfs;
    }

    public void setHzfs(String hzfs) {
        this.hzfs = hzfs;
    }

    private String hzfs;

    public String getArrearslive() {
        return arrearslive;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getDzzt() {
        return dzzt;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLb() {
        return lb;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public List<PuBill> getResult() {
        return result;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setArrearslive(String arrearslive) {
        this.arrearslive = arrearslive;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDzzt(String dzzt) {
        this.dzzt = dzzt;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setResult(List<PuBill> result) {
        this.result = result;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }

    /**
     * Declared last but already used by getOrderBy and setOrderBy above, which Java allows for
     * fields.
     */
    private String orderBy;
}
