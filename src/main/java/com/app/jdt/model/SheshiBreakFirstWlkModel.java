/*
 * Carries dateFlag and sort, the paging values pageNo and pageSize, and a single
 * SheshiBreakFirstWlk result. The int paging fields are 0 until set. No setter checks range, so
 * negative or zero page values are kept as given.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SheshiBreakFirstWlk;

public class SheshiBreakFirstWlkModel extends BaseModel{
        private String dateFlag;
        private int pageNo;
        private int pageSize;
        private String sort;

    private SheshiBreakFirstWlk result;

    public String getDateFlag() {
        return dateFlag;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SheshiBreakFirstWlk getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResult(SheshiBreakFirstWlk result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
