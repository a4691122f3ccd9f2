/*
 * Pairs a type string with a result list of Fangxing entries. Both are stored by reference and
 * returned unchanged, with no check on type.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fangxing;

import java.util.List;

public class TjFxFjModel extends BaseModel {

    private String type;
    private List<Fangxing> result;

    public List<Fangxing> getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setResult(List<Fangxing> result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
