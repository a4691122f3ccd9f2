/*
 * Wraps one page of cash handover results. It holds a string map of total information, a list of
 * CashTotalDetail rows and a list of ScreenBean filter options for payment sources.
 */
package com.app.jdt.entity;

import java.util.List;
import java.util.Map;

public class CashNoChangeBean extends BaseBean {
    /**
     * The three constant values match the field names totalMoney, totalNum and applyPerson in
     * CashTotalDetail.
     */
    public static final String TOTALMONEY = "totalMoney";
    public static final String TOTALNUM = "totalNum";
    public static final String APPLYPERSON = "applyPerson";

    /**
     * 传过来的总现金信息
     */
    private Map<String, String> totalInfo;

    /**
     * 分页查询数据
     */
    private List<CashTotalDetail> resultInfo;

    //条件支付来源编码表
    private List<ScreenBean> screenList;


    public Map<String, String> getTotalInfo() {
        return totalInfo;
    }

    public void setTotalInfo(Map<String, String> totalInfo) {
        this.totalInfo = totalInfo;
    }

    public List<CashTotalDetail> getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(List<CashTotalDetail> resultInfo) {
        this.resultInfo = resultInfo;
    }

    public List<ScreenBean> getScreenList() {
        return screenList;
    }

    public void setScreenList(List<ScreenBean> screenList) {
        this.screenList = screenList;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing CashNoChangeBean instance; a
     * nested ScreenBean cannot be built on its own.
     */
    public class ScreenBean extends BaseBean {
        private String code;
        private String state;
        private int orderNum;
        /**
         * status is public and also has a getter and setter; both read and write the same field,
         * so direct writes bypass nothing.
         */
        public int status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


}
