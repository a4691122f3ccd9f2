/*
 * Holds dateFlag and ooptId plus a MothOrderResult. That result bundles a totalInfo map of string
 * pairs with a list of CalenderNum entries, each an int num and an rq string. Every member is a
 * plain field behind accessors with no checks.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.LinkedHashMap;
import java.util.List;

public class SheshiMonthOrderModel extends BaseModel {

    private String dateFlag;
    private String ooptId;

    private MothOrderResult result;

    public String getDateFlag() {
        return dateFlag;
    }

    public String getOoptId() {
        return ooptId;
    }

    public MothOrderResult getResult() {
        return result;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }

    public void setResult(MothOrderResult result) {
        this.result = result;
    }

    /**
     * Static nested, so instances can be built without an outer model, unlike MothOrderResult.
     */
    public static class CalenderNum extends BaseBean {

        private int num;
        private String rq;

        public int getNum() {
            return num;
        }

        public String getRq() {
            return rq;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

    }

    /**
     * Non-static inner class: each instance keeps a reference to the SheshiMonthOrderModel that
     * created it.
     */
    public class MothOrderResult extends BaseBean {

        /**
         * LinkedHashMap iterates keys in insertion order, so entries come back in the order they
         * were put.
         */
        private LinkedHashMap<String, String> totalInfo;
        private List<CalenderNum> list;

        public List<CalenderNum> getList() {
            return list;
        }

        public LinkedHashMap<String, String> getTotalInfo() {
            return totalInfo;
        }

        public void setList(List<CalenderNum> list) {
            this.list = list;
        }

        public void setTotalInfo(LinkedHashMap<String, String> totalInfo) {
            this.totalInfo = totalInfo;
        }
    }

}
