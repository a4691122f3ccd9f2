/*
 * Base for typed queries; type is protected so subclasses can read it directly.
 */
package com.app.jdt.model;

/**
 * 按类型查询的请求, type 为查询类型
 */
public class SeachBaseModel extends BaseModel {
    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
