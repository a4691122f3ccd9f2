/*
 * Holds one list of GetCleanPersonAndDutyInfo entries as its result; the setter stores the given
 * list reference without copying, and the getter returns that same reference.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GetCleanPersonAndDutyInfo;

import java.util.List;

public class GetCleanPersonAndDutyInfoModel extends BaseModel {
    private List<GetCleanPersonAndDutyInfo> result;

    public List<GetCleanPersonAndDutyInfo> getResult() {
        return result;
    }

    public void setResult(List<GetCleanPersonAndDutyInfo> result) {
        this.result = result;
    }
}
