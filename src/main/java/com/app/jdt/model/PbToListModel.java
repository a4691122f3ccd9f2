/*
 * Holds two string flags that start as "1" and a list of ShiftType entries under result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ShiftType;

import java.util.List;

public class PbToListModel extends BaseModel {
    /**
     * Both flags default to "1", so a fresh instance carries that value unless a setter replaces
     * it; passing null to a setter stores null.
     */
    private String isCleanBanci = "1";
    private String effective = "1";

    public String getEffective() {
        return effective;
    }

    public String getIsCleanBanci() {
        return isCleanBanci;
    }

    public List<ShiftType> getResult() {
        return result;
    }

    private List<ShiftType> result;

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public void setIsCleanBanci(String isCleanBanci) {
        this.isCleanBanci = isCleanBanci;
    }

    public void setResult(List<ShiftType> result) {
        this.result = result;
    }
}
