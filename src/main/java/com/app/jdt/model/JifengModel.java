/*
 * Pairs an orderGuid string with a result list of JifenConsumeBean. The list is kept by reference,
 * so getResult returns null, not an empty list, if nothing was set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.JifenConsumeBean;

import java.util.List;

public class JifengModel extends BaseModel {
    private String orderGuid;
    private List<JifenConsumeBean> result;

    public String getOrderGuid() {
        return this.orderGuid;
    }

    public List<JifenConsumeBean> getResult() {
        return this.result;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(List<JifenConsumeBean> result) {
        this.result = result;
    }
}
