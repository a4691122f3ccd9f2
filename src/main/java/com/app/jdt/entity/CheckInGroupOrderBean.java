/*
 * Pairs two string lists named fail and success. Both stay null until set, and the getters return
 * the stored lists themselves.
 */
package com.app.jdt.entity;

import java.util.List;

public class CheckInGroupOrderBean extends BaseBean {
    private List<String> fail;
    private List<String> success;

    public List<String> getFail() {
        return fail;
    }

    public List<String> getSuccess() {
        return success;
    }

    public void setFail(List<String> fail) {
        this.fail = fail;
    }

    public void setSuccess(List<String> success) {
        this.success = success;
    }
}
