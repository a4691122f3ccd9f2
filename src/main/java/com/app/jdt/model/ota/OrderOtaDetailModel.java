/*
 * Pairs a guid, set through its accessors, with a public result list of OrderOtaHouseDetail that
 * has no accessor and is read directly.
 */
package com.app.jdt.model.ota;

import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.model.BaseModel;

import java.util.List;

public class OrderOtaDetailModel extends BaseModel {
    private String guid;
    public List<OrderOtaHouseDetail> result;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
