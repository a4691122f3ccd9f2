/*
 * Sends a guid and a business code and holds the returned list of AuthorizeInfo records.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AuthorizeInfo;

import java.util.List;

/**
 * 预授权检查
 */
public class CheckPreAuthorizedModel extends BaseModel {
    private String guid;
    /**
     * This field is public and has no accessors, unlike the others, so callers assign it directly.
     */
    public String businessCode;// 入住传1，消费传2
    private List<AuthorizeInfo> result;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<AuthorizeInfo> getResult() {
        return result;
    }

    public void setResult(List<AuthorizeInfo> result) {
        this.result = result;
    }
}
