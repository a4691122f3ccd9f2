/*
 * Request bean for answering a check-in kiosk's review; code, tokenKey and status are all sent as
 * plain strings.
 */
package com.app.jdt.model;

/**
 * 回复入住机的审核
 */
public class ReplyRzjModel extends BaseModel {
    private String code;
    private String tokenKey;
    /**
     * status carries the review answer.
     */
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
