/*
 * Receives a list of state counts for screening, in which each CheckRoomScreenResult pairs a state
 * code with a count and a label, all kept as strings. In the sample the state codes are 1, 2, 4,
 * 8, 16 and 32, each a single bit, though nothing here combines or checks them.
 */
package com.app.jdt.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description:秒拍模块:根据条件筛选
 */

public class RushCheckRoomScreenModel extends BaseModel {

    /**
     * result : [{"count":"11","state":"1","wczt":"订单进行中"},{"count":"11","state":"2","wczt":"进房协调中"},{"count":"11","state":"4","wczt":"等待入住中"},{"count":"0","state":"8","wczt":"订单已完成"},{"count":"0","state":"16","wczt":"订单已取消"},{"count":"0","state":"32","wczt":"已经退房"}]
     */

    private List<CheckRoomScreenResult> result;

    public List<CheckRoomScreenResult> getResult() {
        return result;
    }

    public void setResult(List<CheckRoomScreenResult> result) {
        this.result = result;
    }

    /**
     * Implements Serializable with only String fields; count is text, such as "11" in the sample,
     * so it must be parsed before any arithmetic.
     */
    public static class CheckRoomScreenResult implements Serializable{
        /**
         * count : 11
         * state : 1
         * wczt : 订单进行中
         */

        private String count;
        private String state;
        private String wczt;

        public String getCount() {
            return count;
        }

        public String getState() {
            return state;
        }

        public String getWczt() {
            return wczt;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setWczt(String wczt) {
            this.wczt = wczt;
        }
    }
}
