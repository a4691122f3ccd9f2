/*
 * Pairs a guid string with a result typed as SaveHotelServiceOrderModel.ResultEntity, so this
 * model and that one share one result shape. Both fields are stored and returned as given, and are
 * null until set.
 */
package com.app.jdt.model;

public class HotelServiceOrderDetailModle extends BaseModel {
    private String guid;
    private SaveHotelServiceOrderModel.ResultEntity result;

    public String getGuid() {
        return this.guid;
    }

    public SaveHotelServiceOrderModel.ResultEntity getResult() {
        return this.result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(SaveHotelServiceOrderModel.ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntry {
    }
}
