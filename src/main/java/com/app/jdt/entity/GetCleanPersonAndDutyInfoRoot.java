/*
 * Wraps a list of GetCleanPersonAndDutyInfo entries under the name result; the list is null until
 * setResult is called and is returned as-is.
 */
package com.app.jdt.entity;

import java.util.List;

public class GetCleanPersonAndDutyInfoRoot extends BaseBean {

    private List<GetCleanPersonAndDutyInfo> result;

    public List<GetCleanPersonAndDutyInfo> getResult() {
        return result;
    }

    public void setResult(List<GetCleanPersonAndDutyInfo> result) {
        this.result = result;
    }

}
