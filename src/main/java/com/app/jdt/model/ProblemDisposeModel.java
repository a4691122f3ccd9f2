/*
 * Holds seven String fields and a list of Strings under result, each with a plain getter and
 * setter. No method validates, trims or derives anything, so each value comes back exactly as it
 * was last set, or null before that.
 */
package com.app.jdt.model;

import java.util.List;

public class ProblemDisposeModel extends BaseModel {

    private String cwqrbz;
    private String cwssk;
    private String guid;
    private String jtsc;
    private String lsh;
    /**
     * The only non-String field; the list is kept by reference, so entries added or removed
     * through getResult change the list held by this model.
     */
    private List<String> result;
    private String sklx;
    private String sklxguid;

    public String getCwqrbz() {
        return cwqrbz;
    }

    public String getCwssk() {
        return cwssk;
    }

    public String getGuid() {
        return guid;
    }

    public String getJtsc() {
        return jtsc;
    }

    public String getLsh() {
        return lsh;
    }

    public List<String> getResult() {
        return result;
    }

    public String getSklx() {
        return sklx;
    }

    public String getSklxguid() {
        return sklxguid;
    }

    public void setCwqrbz(String cwqrbz) {
        this.cwqrbz = cwqrbz;
    }

    public void setCwssk(String cwssk) {
        this.cwssk = cwssk;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setJtsc(String jtsc) {
        this.jtsc = jtsc;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setSklx(String sklx) {
        this.sklx = sklx;
    }

    public void setSklxguid(String sklxguid) {
        this.sklxguid = sklxguid;
    }
}
