/*
 * Holder extending BaseModel that pairs string query fields (account type, code, date flag, date
 * range, filter, member guid, paging) with a nested ResultEntry reply. ResultEntry bundles two
 * record lists with in and out totals and a total count; none of these is derived here, each is
 * stored exactly as set. All accessors are plain field reads and writes.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AccountFlowEntry;
import com.app.jdt.entity.RecordBean;

import java.util.List;

/**
 *
 * 查询会员账户流水信息
 *
 */
public class SelectAccountFlowListModel extends BaseModel {

    private String accountType;
    /**
     * Both dates are raw strings with no parsing and no ordering check between begin and end.
     */
    private String begindate;
    private String code;
    private String dateFlag;
    private String enddate;
    private String filter;
    private String memberGuid;
    /**
     * Page number and size are strings, not ints, so any numeric meaning or range check is left to
     * whoever reads them; null means not set.
     */
    private String pageNo;
    private String pageSize;
    /**
     * Nested reply object; null until setResult is called.
     */
    private ResultEntry result;


    public String getAccountType() {
        return accountType;
    }

    public String getBegindate() {
        return begindate;
    }

    public String getCode() {
        return code;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getFilter() {
        return filter;
    }

    public String getMemberGuid() {
        return memberGuid;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public ResultEntry getResult() {
        return result;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setMemberGuid(String memberGuid) {
        this.memberGuid = memberGuid;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setResult(ResultEntry result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be built without an outer instance and holds no reference to
     * one.
     */
    public static class ResultEntry {
        /**
         * 账户流水
         */
        private List<AccountFlowEntry> accountFlowList;
        /**
         * A list of RecordBean kept beside the flow list; the two are independent, and either may
         * be null.
         */
        private List<RecordBean> integralRecordList;

        /**
         * The four totals are doubles that default to 0.0 when never set, so an absent total and a
         * true zero look alike.
         */
        private double totalInAmount;//全部入帐总金额
        private double totalInIntegral;//全部入账总积分
        /**
         * totalNum is stored, not counted: nothing here ties it to the sizes of the two lists, so
         * it can be larger than the entries on one page.
         */
        private int totalNum;//总条数
        private double totalOutAmount;//全部出账总金额
        private double totalOutIntegral;//全部出账总积分


        public List<AccountFlowEntry> getAccountFlowList() {
            return accountFlowList;
        }

        public List<RecordBean> getIntegralRecordList() {
            return integralRecordList;
        }

        public double getTotalInAmount() {
            return totalInAmount;
        }

        public double getTotalInIntegral() {
            return totalInIntegral;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalOutAmount() {
            return totalOutAmount;
        }

        public double getTotalOutIntegral() {
            return totalOutIntegral;
        }

        public void setAccountFlowList(List<AccountFlowEntry> accountFlowList) {
            this.accountFlowList = accountFlowList;
        }

        public void setIntegralRecordList(List<RecordBean> integralRecordList) {
            this.integralRecordList = integralRecordList;
        }

        public void setTotalInAmount(double totalInAmount) {
            this.totalInAmount = totalInAmount;
        }

        public void setTotalInIntegral(double totalInIntegral) {
            this.totalInIntegral = totalInIntegral;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalOutAmount(double totalOutAmount) {
            this.totalOutAmount = totalOutAmount;
        }

        public void setTotalOutIntegral(double totalOutIntegral) {
            this.totalOutIntegral = totalOutIntegral;
        }

    }
}
