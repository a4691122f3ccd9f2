/*
 * Pairs a type string with result, a list of AdjustPriceRecordList entries. The list is stored and
 * returned as the same object, so callers share it and must allow for null before it is set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AdjustPriceRecordList;

import java.util.List;

/**
 * 调价记录Model
 */

public class AdjustPriceRecordListModel extends BaseModel {

    private List<AdjustPriceRecordList> result;
    private String type;

    public List<AdjustPriceRecordList> getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setResult(List<AdjustPriceRecordList> result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
