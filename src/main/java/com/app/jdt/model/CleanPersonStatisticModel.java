/*
 * Holds the request and reply for a cleaner's statistics over a period. The begin, end, dateFlag
 * and loginId values go out as strings, and the reply lands in the nested CleanMonthDetailResult.
 * That result carries a money figure, per-key detail lists and a separate total list, all made of
 * CleanMonthDetail rows.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.CleanMonthDetail;

import java.util.List;
import java.util.Map;

public class CleanPersonStatisticModel extends BaseModel {

    /**
     * begin :
     * dateFlag :
     * end :
     * loginId :
     * result : {"detail":{"round1":[{"yjqms":"单间","hotelGuid":"cc3d500b-af26-71ef-4e65-a0df060e08b3","houseName":"666","yhqc":"666","yjzms":"[666]","yhdh":"666","houseGuid":"","ddrq":"2016-04-01","guid":"dcc608fd-1c2f-488d-802f-db69abf07712"}]},"scoreToMoney":""}
     */
    private String begin;
    private String dateFlag;
    private String end;
    private String loginId;
    /**
     * detail : {"round1":[{"yjqms":"单间","hotelGuid":"cc3d500b-af26-71ef-4e65-a0df060e08b3","houseName":"666","yhqc":"666","yjzms":"[666]","yhdh":"666","houseGuid":"","ddrq":"2016-04-01","guid":"dcc608fd-1c2f-488d-802f-db69abf07712"}]}
     * scoreToMoney :
     */
    private CleanMonthDetailResult result;

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * Stores the given result reference as is; nothing here derives or checks its contents.
     */
    public void setResult(CleanMonthDetailResult result) {
        this.result = result;
    }

    public String getBegin() {
        return begin;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getEnd() {
        return end;
    }

    public String getLoginId() {
        return loginId;
    }

    public CleanMonthDetailResult getResult() {
        return result;
    }

    /**
     * It is static and extends BaseBean, so it can be filled without an outer instance. Its fields
     * are package-private and are read through the getters below.
     */
    public static class CleanMonthDetailResult extends BaseBean{
        /**
         * A primitive double, so a result that was never filled reports 0.0 rather than null.
         */
        double scoreToMoney;
        /**
         * round1 : [{"yjqms":"单间","hotelGuid":"cc3d500b-af26-71ef-4e65-a0df060e08b3","houseName":"666","yhqc":"666","yjzms":"[666]","yhdh":"666","houseGuid":"","ddrq":"2016-04-01","guid":"dcc608fd-1c2f-488d-802f-db69abf07712"}]
         */
        Map<String, List<CleanMonthDetail>> detail;

        /**
         * houseName : 测试房6
         * cjqxs : 3.0
         * houseGuid : 5552ac2d-03de-e532-0a33-cc8de480b37e
         */
        List<CleanMonthDetail> total;

        public void setScoreToMoney(double scoreToMoney) {
            this.scoreToMoney = scoreToMoney;
        }

        /**
         * Detail groups rows under string keys, with one list per key, such as round1 in the
         * sample reply.
         */
        public void setDetail(Map<String, List<CleanMonthDetail>> detail) {
            this.detail = detail;
        }

        /**
         * Total is stored as given and is not computed from detail. The two collections are filled
         * independently.
         */
        public void setTotal(List<CleanMonthDetail> total) {
            this.total = total;
        }

        public double getScoreToMoney() {
            return scoreToMoney;
        }

        public Map<String, List<CleanMonthDetail>> getDetail() {
            return detail;
        }

        public List<CleanMonthDetail> getTotal() {
            return total;
        }
    }
}
