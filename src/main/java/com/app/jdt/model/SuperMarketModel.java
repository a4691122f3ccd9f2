/*
 * Holds guids and wlmc strings and a result list of SuperMarketSubjectBean entries. The accessors
 * only store and return values, so the list is shared with whoever passed it in.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SuperMarketSubjectBean;

import java.util.List;

public class SuperMarketModel extends BaseModel {
    private String guids;
    private String wlmc;

    private List<SuperMarketSubjectBean> result;

    public String getGuids() {
        return guids;
    }

    public List<SuperMarketSubjectBean> getResult() {
        return result;
    }

    public String getWlmc() {
        return wlmc;
    }

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public void setResult(List<SuperMarketSubjectBean> result) {
        this.result = result;
    }

    public void setWlmc(String wlmc) {
        this.wlmc = wlmc;
    }
}
