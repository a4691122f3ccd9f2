/*
 * Pairs filter, orderBy, source, operateTime and xb text with a list of Ddrzr records held in
 * result. None of the values is checked or derived here.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddrzr;

import java.util.List;

public class TravelSystemModel extends BaseModel {
    private String filter;
    /**
     * Held as unparsed text; no date or time format is enforced.
     */
    private String operateTime;
    private String orderBy;
    /**
     * Null until setResult is called. The setter stores the given reference, so later changes to
     * that list show up through getResult.
     */
    private List<Ddrzr> result;
    /**
     * Free text, not checked against any fixed set of values.
     */
    private String source;
    private String xb;

    public String getFilter() {
        return filter;
    }

    public String getOperateTime() {
        return this.operateTime;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public List<Ddrzr> getResult() {
        return this.result;
    }

    public String getSource() {
        return this.source;
    }

    public String getXb() {
        return this.xb;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setResult(List<Ddrzr> result) {
        this.result = result;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }
}
