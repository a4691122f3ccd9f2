/*
 * Carries a single fwddzbInfo string as its whole payload, unparsed and unchecked here.
 */
package com.app.jdt.model;

public class UpdateCancelCostModel extends BaseModel {
    private String fwddzbInfo;

    public String getFwddzbInfo() {
        return this.fwddzbInfo;
    }

    public void setFwddzbInfo(String fwddzbInfo) {
        this.fwddzbInfo = fwddzbInfo;
    }
}
