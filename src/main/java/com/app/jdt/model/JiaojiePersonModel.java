/*
 * Wraps a single JiaojiePersonBean result with no input fields of its own; it is null until
 * setResult is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.JiaojiePersonBean;

public class JiaojiePersonModel extends BaseModel {
    private JiaojiePersonBean result;

    public JiaojiePersonBean getResult() {
        return this.result;
    }

    public void setResult(JiaojiePersonBean result) {
        this.result = result;
    }
}
