/*
 * Names a main guid and its detail guids for room arranging, with a public OtaOrderResult result.
 * detailGuids is one string; nothing here splits or checks it.
 */
package com.app.jdt.model.ota;

import com.app.jdt.entity.ota.OtaOrderResult;
import com.app.jdt.model.BaseModel;

public class OtaArrangeRoomModel extends BaseModel {
    private String detailGuids;
    private String mainGuid;
    public OtaOrderResult result;

    public String getDetailGuids() {
        return detailGuids;
    }

    public void setDetailGuids(String detailGuids) {
        this.detailGuids = detailGuids;
    }

    public String getMainGuid() {
        return mainGuid;
    }

    public void setMainGuid(String mainGuid) {
        this.mainGuid = mainGuid;
    }
}
