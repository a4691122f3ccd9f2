/*
 * Wraps one list of FilterAllot entries as its result, stored and returned as the same list
 * reference.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FilterAllot;

import java.util.List;

public class FilterAllotModel extends BaseModel {
    private List<FilterAllot> result;

    public List<FilterAllot> getResult() {
        return result;
    }

    public void setResult(List<FilterAllot> result) {
        this.result = result;
    }
}
