/*
 * Pairs dateFlag and ooptId with a list of SheshiFilter entries, each holding an orderNum, a code
 * and a state. All values pass through the accessors unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class SheshiCommFilterModel extends BaseModel {
    private String dateFlag;
    private String ooptId;

    private List<SheshiFilter> result;

    /**
     * Non-static inner class, so each SheshiFilter is tied to an enclosing SheshiCommFilterModel
     * and can only be created through one, as in outer.new SheshiFilter().
     */
    public class SheshiFilter extends BaseBean {
        public String getCode() {
            return code;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getState() {
            return state;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Stays 0 until setOrderNum is called.
         */
        private int orderNum;
        private String code;
        private String state;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public String getOoptId() {
        return ooptId;
    }

    public List<SheshiFilter> getResult() {
        return result;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }

    public void setResult(List<SheshiFilter> result) {
        this.result = result;
    }

}
