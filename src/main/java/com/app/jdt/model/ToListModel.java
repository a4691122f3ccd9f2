/*
 * Holds a ddguid to send and the ResultEntity that comes back, which wraps a list of Krxfmx rows
 * plus cfr, cfsj, totalCount and totalMoney as text. Callers set ddguid first and read getResult
 * after it has been filled. Nothing here is checked or computed. Krxfmx keeps je, qrje, syncStatus
 * and xfsl as primitives. Their getters therefore never return null, but their boxed setters
 * cannot take null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class ToListModel extends BaseModel {
    /**
     * Separate storage from the ddguid field inside each Krxfmx; setting one does not change the
     * other.
     */
    private String ddguid;
    /**
     * Null until setResult is called, so code reading getResult before the response is stored must
     * handle null.
     */
    private ResultEntity result;

    public String getDdguid() {
        return ddguid;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private String cfr;
        private String cfsj;
        /**
         * May be null or empty. totalCount is kept apart as a String, so this class does not tie
         * it to the list size.
         */
        private List<Krxfmx> resultList;
        /**
         * Both totals are unparsed strings; any arithmetic needs parsing by the caller, which
         * fails on non-numeric text.
         */
        private String totalCount;
        private String totalMoney;

        public String getCfr() {
            return cfr;
        }

        public String getCfsj() {
            return cfsj;
        }

        public List<Krxfmx> getResultList() {
            return resultList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setCfr(String cfr) {
            this.cfr = cfr;
        }

        public void setCfsj(String cfsj) {
            this.cfsj = cfsj;
        }

        public void setResultList(List<Krxfmx> resultList) {
            this.resultList = resultList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    /**
     * One row of resultList. It extends BaseBean, so it carries whatever that base defines on top
     * of these fields.
     */
    public static class Krxfmx extends BaseBean {
        private String csId;
        private String ddguid;
        /**
         * Boxed, so it can be null, unlike je and qrje below, which read as 0.0 when never set.
         */
        private Double dj;
        /**
         * Starts non-null, as xh does, so getGg returns a value rather than null until a setter
         * stores null.
         */
        private String gg = "";
        private String guid;
        private double je;
        private double qrje;
        private String sj;
        /**
         * syncStatus and xfsl are primitives. When unset they read as 0, and their getters box
         * them, so callers never get null.
         */
        private int syncStatus;
        private String tfguid;
        private String wlImg;
        private String wlName;
        private String wlguid;
        private int xfsl;
        private String xh = "";

        public String getCsId() {
            return csId;
        }

        public String getDdguid() {
            return ddguid;
        }

        public Double getDj() {
            return dj;
        }

        public String getGg() {
            return gg;
        }

        public String getGuid() {
            return guid;
        }

        /**
         * Autoboxes the primitive je, so the result is never null; a row never given a value
         * returns 0.0.
         */
        public Double getJe() {
            return je;
        }

        public double getQrje() {
            return qrje;
        }

        public String getSj() {
            return sj;
        }

        /**
         * Boxes with Integer.valueOf, so a missing value reads as 0 rather than null.
         */
        public Integer getSyncStatus() {
            return Integer.valueOf(syncStatus);
        }

        public String getTfguid() {
            return tfguid;
        }

        public String getWlImg() {
            return wlImg;
        }

        public String getWlName() {
            return wlName;
        }

        public String getWlguid() {
            return wlguid;
        }

        public Integer getXfsl() {
            return xfsl;
        }

        public String getXh() {
            return xh;
        }

        public void setCsId(String csId) {
            this.csId = csId;
        }

        public void setDdguid(String ddguid) {
            this.ddguid = ddguid;
        }

        public void setDj(Double dj) {
            this.dj = dj;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * Unboxes the argument: passing null throws NullPointerException before je is written.
         */
        public void setJe(Double je) {
            this.je = je.doubleValue();
        }

        /**
         * Same unboxing as setJe: a null argument throws NullPointerException.
         */
        public void setQrje(Double qrje) {
            this.qrje = qrje.doubleValue();
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        /**
         * Unboxes with intValue, so a null argument throws NullPointerException and syncStatus
         * keeps its old value.
         */
        public void setSyncStatus(Integer syncStatus) {
            this.syncStatus = syncStatus.intValue();
        }

        public void setTfguid(String tfguid) {
            this.tfguid = tfguid;
        }

        public void setWlImg(String wlImg) {
            this.wlImg = wlImg;
        }

        public void setWlName(String wlName) {
            this.wlName = wlName;
        }

        public void setWlguid(String wlguid) {
            this.wlguid = wlguid;
        }

        /**
         * Unboxes with intValue; null throws NullPointerException instead of clearing xfsl.
         */
        public void setXfsl(Integer xfsl) {
            this.xfsl = xfsl.intValue();
        }

        public void setXh(String xh) {
            this.xh = xh;
        }
    }
}
