/*
 * Holds an int issale value and an mph string alongside a list of Fangxing results, with plain
 * getters and setters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fangxing;

import java.util.List;

public class FangxingRoomModel extends BaseModel {

    /**
     * issale is an int, so it reads 0 until set.
     */
    private int issale;
    private String mph;
    private List<Fangxing> result;

    public int getIssale() {
        return issale;
    }

    public String getMph() {
        return mph;
    }

    public List<Fangxing> getResult() {
        return result;
    }

    public void setIssale(int issale) {
        this.issale = issale;
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    public void setResult(List<Fangxing> result) {
        this.result = result;
    }
}
