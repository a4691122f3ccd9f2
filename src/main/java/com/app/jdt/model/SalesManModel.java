/*
 * Receives a list of SalesMan records in result and declares no request fields of its own; the
 * list is null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SalesMan;

import java.util.List;

/**
 * @Title: com.app.jdt.model
 * @ClassName: SalesManModel
 * @Description: 房东回访
 */

public class SalesManModel extends BaseModel {
    private List<SalesMan> result;

    public List<SalesMan> getResult() {
        return result;
    }

    public void setResult(List<SalesMan> result) {
        this.result = result;
    }
}
