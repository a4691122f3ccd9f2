/*
 * Groups the filter and paging values beginDate, endDate, csId, liveState, respState, pageIndex
 * and pageSize with the list of MemberHouseComment entries kept in result. Every accessor reads or
 * writes one field directly, with no checks or conversions.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MemberHouseComment;

import java.util.List;

public class GetMemberHouseCommentListModel extends BaseModel {

    /**
     * The date bounds are kept as Strings; nothing here checks their format or that beginDate
     * comes before endDate.
     */
    private String beginDate;
    private String csId;
    private String endDate;
    /**
     * liveState, pageIndex and pageSize are ints, so an object that never had them set reports 0
     * for them, while the String fields report null.
     */
    private int liveState;
    private int pageIndex;
    private int pageSize;
    private String respState;
    private List<MemberHouseComment> result;

    public String getBeginDate() {
        return beginDate;
    }

    public String getCsId() {
        return csId;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRespState() {
        return respState;
    }

    public List<MemberHouseComment> getResult() {
        return result;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRespState(String respState) {
        this.respState = respState;
    }

    public void setResult(List<MemberHouseComment> result) {
        this.result = result;
    }
}
