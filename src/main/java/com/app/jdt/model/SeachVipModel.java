/*
 * Extends SeachBaseModel with a SeachVipModelResult result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SeachVipModelResult;

public class SeachVipModel extends SeachBaseModel {
    private SeachVipModelResult result;

    public SeachVipModel() {
        // Assigns "1" to the inherited type field, so every instance starts with that value unless
        // changed later.
        type = "1";
    }


    public SeachVipModelResult getResult() {
        return result;
    }


    public void setResult(SeachVipModelResult result) {
        this.result = result;
    }


}
