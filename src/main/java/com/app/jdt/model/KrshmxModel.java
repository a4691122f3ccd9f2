/*
 * Holds a ddguid string and a ResultEntity reply. ResultEntity carries cfr and cfsj strings, three
 * totals kept as strings, and a resultList of Krxfmx rows; each row holds its own ddguid, amounts
 * and text fields. Both nested classes are static and extend BaseBean. Every member is a plain
 * accessor that does no arithmetic, so the totals are never recomputed from resultList here and
 * can disagree with the rows if they are set that way.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class KrshmxModel extends BaseModel {
    private String ddguid;
    private ResultEntity result;

    /**
     * Static, so rows can be built without an outer KrshmxModel. The numeric fields mix boxed and
     * primitive types, so they behave differently when unset.
     */
    public static class Krxfmx extends BaseBean {
        private String bz;
        private String bzzt;
        private String csId;
        /**
         * Separate from the outer model's ddguid, and nothing here keeps the two equal.
         */
        private String ddguid;
        /**
         * A boxed Double, so unlike je and pcje it can be null. Unboxing a null from getDj into a
         * double throws NullPointerException.
         */
        private Double dj;
        private String gg;
        private String guid;
        /**
         * A primitive double, so an unset value reads 0.0 and can never be null.
         */
        private double je;
        private String lb;
        /**
         * Also a primitive double, so it reads 0.0 when unset.
         */
        private double pcje;
        private String sffj;
        /**
         * A primitive int, so it reads 0 when unset.
         */
        private int shsl;
        private String sj;
        /**
         * A boxed Integer, so null is possible and is distinct from 0. Assigning a null
         * getSyncStatus result to an int throws NullPointerException.
         */
        private Integer syncStatus;
        private String tfguid;
        private String wlImg;
        private String wlName;
        private String wlguid;
        private String xh;

        public String getBz() {
            return this.bz;
        }

        public String getBzzt() {
            return this.bzzt;
        }

        public String getCsId() {
            return this.csId;
        }

        public String getDdguid() {
            return this.ddguid;
        }

        public Double getDj() {
            return this.dj;
        }

        public String getGg() {
            return this.gg;
        }

        public String getGuid() {
            return this.guid;
        }

        public double getJe() {
            return this.je;
        }

        public String getLb() {
            return this.lb;
        }

        public double getPcje() {
            return this.pcje;
        }

        public String getSffj() {
            return this.sffj;
        }

        public int getShsl() {
            return this.shsl;
        }

        public String getSj() {
            return this.sj;
        }

        public Integer getSyncStatus() {
            return this.syncStatus;
        }

        public String getTfguid() {
            return this.tfguid;
        }

        public String getWlImg() {
            return this.wlImg;
        }

        public String getWlName() {
            return this.wlName;
        }

        public String getWlguid() {
            return this.wlguid;
        }

        public String getXh() {
            return this.xh;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setBzzt(String bzzt) {
            this.bzzt = bzzt;
        }

        public void setCsId(String csId) {
            this.csId = csId;
        }

        public void setDdguid(String ddguid) {
            this.ddguid = ddguid;
        }

        /**
         * Accepts null, which clears the value; getDj then returns null.
         */
        public void setDj(Double dj) {
            this.dj = dj;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setJe(double je) {
            this.je = je;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public void setPcje(double pcje) {
            this.pcje = pcje;
        }

        public void setSffj(String sffj) {
            this.sffj = sffj;
        }

        public void setShsl(int shsl) {
            this.shsl = shsl;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        public void setSyncStatus(Integer syncStatus) {
            this.syncStatus = syncStatus;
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

        public void setXh(String xh) {
            this.xh = xh;
        }
    }

    /**
     * The totals here are strings while the row amounts are numbers, so checking the rows against
     * totalJe or totalPcje requires the caller to parse those strings, which this class never
     * does.
     */
    public static class ResultEntity extends BaseBean {
        private String cfr;
        private String cfsj;
        /**
         * Kept by reference, and null rather than an empty list until setResultList is called.
         */
        private List<Krxfmx> resultList;
        private String totalCount;
        private String totalJe;
        private String totalPcje;

        public String getCfr() {
            return this.cfr;
        }

        public String getCfsj() {
            return this.cfsj;
        }

        public List<Krxfmx> getResultList() {
            return this.resultList;
        }

        public String getTotalCount() {
            return this.totalCount;
        }

        public String getTotalJe() {
            return this.totalJe;
        }

        public String getTotalPcje() {
            return this.totalPcje;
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

        public void setTotalJe(String totalJe) {
            this.totalJe = totalJe;
        }

        public void setTotalPcje(String totalPcje) {
            this.totalPcje = totalPcje;
        }
    }

    public String getDdguid() {
        return this.ddguid;
    }

    public ResultEntity getResult() {
        return this.result;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }
}
