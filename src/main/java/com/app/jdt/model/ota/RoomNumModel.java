/*
 * Holds a date range, a fangxing guid and an order type, all as strings with accessors, together
 * with a public RoomBacth result.
 */
package com.app.jdt.model.ota;

import com.app.jdt.entity.ota.RoomBacth;
import com.app.jdt.model.BaseModel;

public class RoomNumModel extends BaseModel {
    private String begindate;
    private String enddate;
    private String fangxingguid;
    private String orderType;
    /**
     * Public and without accessors, unlike the four input fields above; it is read and assigned
     * directly.
     */
    public RoomBacth result;

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getFangxingguid() {
        return fangxingguid;
    }

    public void setFangxingguid(String fangxingguid) {
        this.fangxingguid = fangxingguid;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

}
