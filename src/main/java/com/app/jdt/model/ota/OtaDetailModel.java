/*
 * Takes one guid through its accessors and exposes the matching OtaOrder in a public result field.
 */
package com.app.jdt.model.ota;

import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.model.BaseModel;

public class OtaDetailModel extends BaseModel {

    private String guid;
    public OtaOrder result;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
