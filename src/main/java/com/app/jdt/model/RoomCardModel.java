/*
 * Sends an order guid and a group order guid and receives a list of RoomCardBuildingBean entries
 * in result. The sample lists only the two guids, so the reply's shape depends entirely on
 * RoomCardBuildingBean; the list is null until set, and the getter returns the stored list itself.
 */
package com.app.jdt.model;

import com.app.jdt.entity.RoomCardBuildingBean;

import java.util.List;

/**
 * Description:门锁详情
 */

public class RoomCardModel extends BaseModel {

    /**
     * groupOrderGuid : 98c53f5544ca4eebb8f2cf4bcd1bf3c6
     * orderGuid : 961f65f96d0f409e8b8823e1fcd6b306
     */

    private String groupOrderGuid;
    private String orderGuid;
    private List<RoomCardBuildingBean> result;

    public String getGroupOrderGuid() {
        return groupOrderGuid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public List<RoomCardBuildingBean> getResult() {
        return result;
    }

    public void setGroupOrderGuid(String groupOrderGuid) {
        this.groupOrderGuid = groupOrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(List<RoomCardBuildingBean> result) {
        this.result = result;
    }
}
