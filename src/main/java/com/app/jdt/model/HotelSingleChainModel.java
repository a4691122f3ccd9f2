/*
 * Holds the query values beginDate, endDate, csId and type as strings, with the answer in the
 * nested SingleChainResult, which bundles a list of ChainDataInfo with one double, mValue. The
 * dates are plain strings, so their format and order are not checked here. Every member is a plain
 * accessor, sharing no state beyond its own field.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ChainDataInfo;

import java.io.Serializable;
import java.util.List;

public class HotelSingleChainModel extends BaseModel {
    private String beginDate;
    private String csId;
    private String endDate;
    private SingleChainResult result;
    private String type;

    /**
     * Marked Serializable, but its list field is declared as List. Writing it with Java
     * serialization therefore succeeds only if the list object assigned, and each ChainDataInfo in
     * it, is serializable too.
     */
    public static class SingleChainResult implements Serializable {
        private List<ChainDataInfo> list;
        /**
         * A primitive double, so an unset value reads 0.0 rather than null. The accessors keep the
         * lowercase m, as getmValue and setmValue.
         */
        private double mValue;

        public List<ChainDataInfo> getList() {
            return this.list;
        }

        public double getmValue() {
            return this.mValue;
        }

        public void setList(List<ChainDataInfo> list) {
            this.list = list;
        }

        public void setmValue(double mValue) {
            this.mValue = mValue;
        }
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public String getCsId() {
        return this.csId;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public SingleChainResult getResult() {
        return this.result;
    }

    public String getType() {
        return this.type;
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

    public void setResult(SingleChainResult result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
