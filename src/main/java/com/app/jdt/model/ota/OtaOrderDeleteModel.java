/*
 * Request bean that names the OTA order to delete. guid has no setter, so it can only be set
 * through the constructor.
 */
package com.app.jdt.model.ota;

import com.app.jdt.model.BaseModel;

/**
 * 删除 OTA 订单
 */
public class OtaOrderDeleteModel extends BaseModel {
    private String guid;

    public OtaOrderDeleteModel() {
    }

    public OtaOrderDeleteModel(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
