/*
 * Wraps a list of XuanPeiJieSong records together with a TotalInfoBean of summary figures, each
 * held by reference as set.
 */
package com.app.jdt.entity;

import java.util.List;

public class XuanPeiResult extends BaseBean {

    private TotalInfoBean totalInfo;
    private List<XuanPeiJieSong> list;

    public List<XuanPeiJieSong> getList() {
        return list;
    }

    public TotalInfoBean getTotalInfo() {
        return totalInfo;
    }

    public void setList(List<XuanPeiJieSong> list) {
        this.list = list;
    }

    public void setTotalInfo(TotalInfoBean totalInfo) {
        this.totalInfo = totalInfo;
    }

    /**
     * Static nested, so it can be created without an XuanPeiResult instance.
     */
    public static class TotalInfoBean {

        private int complateNum;
        /**
         * totalMoney is an int while each record's money is a float, so this total cannot carry a
         * fractional part such as 0.5.
         */
        private int totalMoney;
        private int totalNum;

        public int getComplateNum() {
            return complateNum;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setComplateNum(int complateNum) {
            this.complateNum = complateNum;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
