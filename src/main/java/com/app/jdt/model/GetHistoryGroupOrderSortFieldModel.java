/*
 * Wraps a list of Sort entries as its result, stored and returned by reference, with no other
 * state.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Sort;

import java.util.List;

public class GetHistoryGroupOrderSortFieldModel extends BaseModel {

    private List<Sort> result;

    public List<Sort> getResult() {
        return result;
    }

    public void setResult(List<Sort> result) {
        this.result = result;
    }
}
