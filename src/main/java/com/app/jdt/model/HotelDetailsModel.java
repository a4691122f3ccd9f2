/*
 * Wraps a single HotelDetails object as result, which is null until setResult is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelDetails;

public class HotelDetailsModel extends BaseModel {

    private HotelDetails result;

    public HotelDetails getResult() {
        return result;
    }

    public void setResult(HotelDetails result) {
        this.result = result;
    }
}
