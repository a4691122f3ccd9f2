/*
 * Mutable bean nesting three levels. The outer object holds a fwddskGuid string and a
 * FwddskDetailResult, which pairs one Fwddsk with a list of FwddskDealLog entries. Each
 * FwddskDealLog is a flat set of strings: fj, result, reason, remark, dealTime and handlerBy.
 * Every accessor reads or writes its field directly.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddsk;

import java.io.Serializable;
import java.util.List;

public class NonCashFwddskDetailModel extends BaseModel {

    private String fwddskGuid;
    private FwddskDetailResult result;

    public String getFwddskGuid() {
        return fwddskGuid;
    }

    public FwddskDetailResult getResult() {
        return result;
    }

    public void setFwddskGuid(String fwddskGuid) {
        this.fwddskGuid = fwddskGuid;
    }

    public void setResult(FwddskDetailResult result) {
        this.result = result;
    }

    /**
     * Serializable, so Java serialization writes the Fwddsk and the dealLog list too; both need
     * serializable types at run time, or writing fails with NotSerializableException.
     */
    public static class FwddskDetailResult implements Serializable {
        private Fwddsk fwddsk;
        /**
         * Held by reference and null until set; its order is whatever the caller supplied, because
         * nothing here sorts it.
         */
        private List<FwddskDealLog> dealLog;

        public List<FwddskDealLog> getDealLog() {
            return dealLog;
        }

        public Fwddsk getFwddsk() {
            return fwddsk;
        }

        public void setDealLog(List<FwddskDealLog> dealLog) {
            this.dealLog = dealLog;
        }

        public void setFwddsk(Fwddsk fwddsk) {
            this.fwddsk = fwddsk;
        }

        public static class FwddskDealLog implements Serializable {

            private String fj;
            /**
             * A String local to each log entry, separate from the outer model's result field of
             * type FwddskDetailResult.
             */
            private String result;
            private String reason;
            private String remark;
            /**
             * Kept as a raw string; no date parsing or format check happens here.
             */
            private String dealTime;
            private String handlerBy;

            public String getDealTime() {
                return dealTime;
            }

            public String getFj() {
                return fj;
            }

            public String getHandlerBy() {
                return handlerBy;
            }

            public String getReason() {
                return reason;
            }

            public String getRemark() {
                return remark;
            }

            public String getResult() {
                return result;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public void setFj(String fj) {
                this.fj = fj;
            }

            public void setHandlerBy(String handlerBy) {
                this.handlerBy = handlerBy;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }
}
