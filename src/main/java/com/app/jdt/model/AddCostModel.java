/*
 * Request bean for adding costs; the whole cost list is sent as one JSON string, not as typed
 * fields.
 */
package com.app.jdt.model;

/**
 * 添加费用, params 为费用列表的 JSON
 */
public class AddCostModel extends BaseModel {
    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
