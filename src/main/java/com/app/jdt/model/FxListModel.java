/*
 * Wraps one list of Fangxing entries as its result, the same element type FangxingRoomModel holds,
 * with no input fields.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fangxing;

import java.util.List;

public class FxListModel extends BaseModel {

    private List<Fangxing> result;

    public List<Fangxing> getResult() {
        return result;
    }

    public void setResult(List<Fangxing> result) {
        this.result = result;
    }
}
