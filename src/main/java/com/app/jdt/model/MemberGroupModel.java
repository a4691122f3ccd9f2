/*
 * Mutable bean pairing a groupIds string with a list of HotelUser as result; the list is stored by
 * reference and is null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelUser;

import java.util.List;

public class MemberGroupModel extends BaseModel {
    private String groupIds;
    private List<HotelUser> result;

    public String getGroupIds() {
        return groupIds;
    }

    public List<HotelUser> getResult() {
        return result;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setResult(List<HotelUser> result) {
        this.result = result;
    }
}
