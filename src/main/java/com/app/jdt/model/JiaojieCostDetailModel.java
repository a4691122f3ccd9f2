/*
 * Pairs a guid string with a JiaojieCostDetailBean result. Setters store references as given, so
 * getResult returns the very bean that was set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.JiaojieCostDetailBean;

public class JiaojieCostDetailModel extends BaseModel {
    private String guid;
    private JiaojieCostDetailBean result;

    public String getGuid() {
        return this.guid;
    }

    public JiaojieCostDetailBean getResult() {
        return this.result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(JiaojieCostDetailBean result) {
        this.result = result;
    }
}
