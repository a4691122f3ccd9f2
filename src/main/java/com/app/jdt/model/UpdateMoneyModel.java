/*
 * Carries a single updateInfo string as its whole payload, unparsed and unchecked here.
 */
package com.app.jdt.model;

public class UpdateMoneyModel extends BaseModel {
    private String updateInfo;

    public String getUpdateInfo() {
        return this.updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
