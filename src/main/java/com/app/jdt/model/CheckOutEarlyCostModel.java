/*
 * Carries an early check-out cost exchange. The values ddfjxxGuids, guid, tfbz and tqtfje go out
 * as strings. The reply's ldrq and tkje come back in the nested CheckOutEarlyResult. Setters are
 * listed before getters, but each pair only stores and returns its field.
 */
package com.app.jdt.model;

import java.io.Serializable;

public class CheckOutEarlyCostModel extends BaseModel {

    /**
     * ddfjxxGuids :
     * guid :
     * result : {"ldrq":"","tkje":""}
     * tfbz : 1
     * tqtfje : 465
     */
    private String ddfjxxGuids;
    private String guid;
    /**
     * ldrq :
     * tkje :
     */
    private CheckOutEarlyResult result;
    private String tfbz;
    /**
     * Kept as a String, unlike the double in CheckOutCost, so callers must parse the amount before
     * any arithmetic.
     */
    private String tqtfje;

    public void setDdfjxxGuids(String ddfjxxGuids) {
        this.ddfjxxGuids = ddfjxxGuids;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(CheckOutEarlyResult result) {
        this.result = result;
    }

    public void setTfbz(String tfbz) {
        this.tfbz = tfbz;
    }

    public void setTqtfje(String tqtfje) {
        this.tqtfje = tqtfje;
    }

    public String getDdfjxxGuids() {
        return ddfjxxGuids;
    }

    public String getGuid() {
        return guid;
    }

    public CheckOutEarlyResult getResult() {
        return result;
    }

    public String getTfbz() {
        return tfbz;
    }

    public String getTqtfje() {
        return tqtfje;
    }

    /**
     * It is static, so it can be built without an outer model. It is Serializable with a fixed
     * serialVersionUID, so written instances keep matching this class as long as that value is
     * unchanged.
     */
    public  static class CheckOutEarlyResult implements Serializable {
        private static final long serialVersionUID = 1L;
        private String ldrq;
        private String tkje;

        public void setLdrq(String ldrq) {
            this.ldrq = ldrq;
        }

        public void setTkje(String tkje) {
            this.tkje = tkje;
        }

        public String getLdrq() {
            return ldrq;
        }

        public String getTkje() {
            return tkje;
        }
    }
}
