/*
 * Carries an isCloudHotel flag and a result that is a single string, "0" in the sample, rather
 * than an object or a list; callers compare both as text.
 */
package com.app.jdt.model;

/**
 * Description:操作记录：搜索匹配
 */

public class RoomCardSearchOrderModel extends BaseModel {

    /**
     * isCloudHotel : 0
     * result : 0
     */

    private String isCloudHotel;
    private String result;

    public String getIsCloudHotel() {
        return isCloudHotel;
    }

    public String getResult() {
        return result;
    }

    public void setIsCloudHotel(String isCloudHotel) {
        this.isCloudHotel = isCloudHotel;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
