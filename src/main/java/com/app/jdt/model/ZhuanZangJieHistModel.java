/*
 * Carries a house GUID, two ints firstNum and num, and a logType that starts at 1. It receives a
 * RepResult holding two lists of ZhuanZangJieHist plus a total count.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ZhuanZangJieHist;

import java.io.Serializable;
import java.util.List;

public class ZhuanZangJieHistModel extends BaseModel {
    /**
     * Defaults to 1, not 0, so a model never given setLogType reports 1.
     */
    private int logType = 1;
    private int firstNum;

    private String houseGuid;
    private int num;
    private RepResult result;

    public int getFirstNum() {
        return firstNum;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public int getLogType() {
        return logType;
    }

    public int getNum() {
        return num;
    }

    public RepResult getResult() {
        return result;
    }

    public void setFirstNum(int firstNum) {
        this.firstNum = firstNum;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setResult(RepResult result) {
        this.result = result;
    }

    /**
     * Not static: each RepResult belongs to an enclosing ZhuanZangJieHistModel and is created
     * through that instance, for example model.new RepResult().
     */
    public class RepResult implements Serializable {

        private List<ZhuanZangJieHist> list;

        private List<ZhuanZangJieHist> logList;

        /**
         * Stored as given, not computed from the sizes of list or logList.
         */
        private int totalCount;

        public List<ZhuanZangJieHist> getList() {
            return list;
        }

        public List<ZhuanZangJieHist> getLogList() {
            return logList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setList(List<ZhuanZangJieHist> list) {
            this.list = list;
        }

        public void setLogList(List<ZhuanZangJieHist> logList) {
            this.logList = logList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
