/*
 * Request parameters for a paged list query: an id, a page index and size, a begin and end date
 * kept as plain strings, and a liveState filter. Every accessor passes its value straight through
 * with no checks, so unset strings stay null and unset ints stay 0.
 */
package com.app.jdt.entity;

public class GetMemberHouseCommentListParam extends BaseBean {
    private String csId;

    /**
     * Nothing here checks that pageIndex or pageSize are positive; a caller that never sets them
     * sends 0 for both.
     */
    private int pageIndex;

    private int pageSize;

    private String beginDate;

    private String endDate;

    private int liveState;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
