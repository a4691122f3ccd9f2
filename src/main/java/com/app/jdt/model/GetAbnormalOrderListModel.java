/*
 * Holds filter, sort, date-flag, status and paging values for a list of AbnormalOrder entries,
 * together with that list and four status constants.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AbnormalOrder;

import java.util.List;

/**
 * 异常订单列表
 */
public class GetAbnormalOrderListModel extends BaseModel {
    /**
     * 全部
     */
    public static final String STATUS_SEARCH_ALL = "1_all";
    /**
     * 未处理
     */
    public static final String STATUS_NO_CLEAR = "1_0";
    /**
     * 已处理
     */
    public static final String STATUS_HAVE_CLEAR = "1_2";
    /**
     * 待处理
     */
    public static final String STATUS_FOR_CLEAR = "1_1";


    private String code;
    private String filter;
    private String dateFlag;
    private String sort;
    /**
     * pageNo is an Integer with no default, so a new model gives null from getPageNo() while
     * getPageSize() gives 20.
     */
    private Integer pageNo;
    /**
     * 默认20
     */
    private Integer pageSize = 20;
    /**
     * Nothing in this class ties the STATUS_ constants to status, and setStatus accepts any
     * string.
     */
    private String status;
    /**
     * result has package access, so classes in this package can set it without setResult.
     */
    List<AbnormalOrder> result;

    public String getCode() {
        return code;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getFilter() {
        return filter;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<AbnormalOrder> getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        // Passing null replaces the default of 20 with null, and nothing restores it.
        this.pageSize = pageSize;
    }

    public void setResult(List<AbnormalOrder> result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
