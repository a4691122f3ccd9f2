/*
 * Gathers order-table query values (dates, paging, sort, a field type, several param strings and a
 * ptxxGuid) together with a SeachOrderTableBean result. Every member is a plain accessor pair, so
 * no defaults, parsing or validation happen in this class.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SeachOrderTableBean;

public class SeachOrderTableModel extends BaseModel {

    /**
     * Both endDate and orderDate are plain Strings; this class enforces no date format and does
     * not check that one precedes the other.
     */
    private String endDate;
    private String fieldType;
    private String fxParam;
    private String orderDate;
    /**
     * Paging number and size are Strings, so no numeric parsing or range check happens here; a
     * value such as "abc" is stored as is.
     */
    private String pagingNumber;
    private String pagingSize;
    private String ptxxGuid;
    private String qrParam;
    private String seachParam;
    /**
     * Each of the param fields is stored and returned unchanged, and all of them start as null
     * when not set.
     */
    private String sortParam;
    /**
     * The only non-String field; it stays null until setResult runs.
     */
    private SeachOrderTableBean result;
    private String ycParam;
    private String zdParam;

    public String getEndDate() {
        return endDate;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFxParam() {
        return fxParam;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getPagingNumber() {
        return pagingNumber;
    }

    public String getPagingSize() {
        return pagingSize;
    }

    public String getPtxxGuid() {
        return ptxxGuid;
    }

    public String getQrParam() {
        return qrParam;
    }

    public SeachOrderTableBean getResult() {
        return result;
    }

    public String getSeachParam() {
        return seachParam;
    }

    public String getSortParam() {
        return sortParam;
    }

    public String getYcParam() {
        return ycParam;
    }

    public String getZdParam() {
        return zdParam;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFxParam(String fxParam) {
        this.fxParam = fxParam;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPagingNumber(String pagingNumber) {
        this.pagingNumber = pagingNumber;
    }

    public void setPagingSize(String pagingSize) {
        this.pagingSize = pagingSize;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public void setQrParam(String qrParam) {
        this.qrParam = qrParam;
    }

    public void setResult(SeachOrderTableBean result) {
        this.result = result;
    }

    public void setSeachParam(String seachParam) {
        this.seachParam = seachParam;
    }

    public void setSortParam(String sortParam) {
        this.sortParam = sortParam;
    }

    public void setYcParam(String ycParam) {
        this.ycParam = ycParam;
    }

    public void setZdParam(String zdParam) {
        this.zdParam = zdParam;
    }


}
