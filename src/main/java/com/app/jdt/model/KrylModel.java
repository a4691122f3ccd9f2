/*
 * Mutable data holder: the outer object pairs a ddguid string with one ResultEntity, which in turn
 * carries cfr, cfrid and cfsj strings, a count, a money total and a list of Kryl entries, each
 * Kryl being a flat set of string fields plus the int sl. Every accessor reads or writes its field
 * directly, with no validation, defaulting or copying, so a list passed to setResultList is stored
 * by reference and later edits to that list show through here.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class KrylModel extends BaseModel {
    private String ddguid;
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

    public static class ResultEntity extends BaseBean {

        private String cfr;
        private String cfrid;
        private String cfsj;
        /**
         * Set independently of resultList; nothing here keeps it equal to resultList.size(), and
         * it reads 0 until set.
         */
        private int totalCount;
        /**
         * Plain double, so sums can carry binary rounding (0.1 + 0.2 gives 0.30000000000000004);
         * it reads 0.0 until set.
         */
        private double totalMoney;
        /**
         * Null until setResultList is called, so callers iterating it should check for null first.
         */
        private List<Kryl> resultList;

        public String getCfr() {
            return cfr;
        }

        public String getCfrid() {
            return cfrid;
        }

        public String getCfsj() {
            return cfsj;
        }

        public List<Kryl> getResultList() {
            return resultList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setCfr(String cfr) {
            this.cfr = cfr;
        }

        public void setCfrid(String cfrid) {
            this.cfrid = cfrid;
        }

        public void setCfsj(String cfsj) {
            this.cfsj = cfsj;
        }

        public void setResultList(List<Kryl> resultList) {
            this.resultList = resultList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

    }

    public static class Kryl extends BaseBean {

        private String bt;
        private String bzzt;
        private String clzt;
        /**
         * Separate from the outer KrylModel ddguid; nothing in this file copies one into the other
         * or keeps them equal.
         */
        private String ddguid;
        private String guid;
        private String ms;
        private String sffj;
        private String sj;
        /**
         * Held as a primitive int while its accessors use Integer, so the value is boxed on read
         * and unboxed on write.
         */
        private int sl;
        private String tfguid;

        public String getBt() {
            return bt;
        }

        public String getBzzt() {
            return bzzt;
        }

        public String getClzt() {
            return clzt;
        }

        public String getDdguid() {
            return ddguid;
        }

        public String getGuid() {
            return guid;
        }

        public String getMs() {
            return ms;
        }

        public String getSffj() {
            return sffj;
        }

        public String getSj() {
            return sj;
        }

        public Integer getSl() {
            return sl;
        }

        public String getTfguid() {
            return tfguid;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public void setBzzt(String bzzt) {
            this.bzzt = bzzt;
        }

        public void setClzt(String clzt) {
            this.clzt = clzt;
        }

        public void setDdguid(String ddguid) {
            this.ddguid = ddguid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setMs(String ms) {
            this.ms = ms;
        }

        public void setSffj(String sffj) {
            this.sffj = sffj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException instead of clearing
         * the field.
         */
        public void setSl(Integer sl) {
            this.sl = sl;
        }

        public void setTfguid(String tfguid) {
            this.tfguid = tfguid;
        }
    }
}
