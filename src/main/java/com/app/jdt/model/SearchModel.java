/*
 * Response bean for typed lookups. The LinkedHashMap keeps the code-to-name options in the order
 * they were inserted, so lists show them in that order.
 */
package com.app.jdt.model;

import java.util.LinkedHashMap;

/**
 * 按类型查询的选项(代码 -> 名称)
 */
public class SearchModel extends BaseModel {
    private String type;
    private LinkedHashMap<String, String> result;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LinkedHashMap<String, String> getResult() {
        return result;
    }

    public void setResult(LinkedHashMap<String, String> result) {
        this.result = result;
    }
}
