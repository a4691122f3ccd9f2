/*
 * Holds groupOrderGuid, sqdh and xm as String inputs and a list of GroupMember entries as result.
 * Each accessor reads or writes its field directly. The result list is kept by reference, so any
 * change made through getResult is visible to every other holder of that list.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupMember;

import java.util.List;

public class GroupMemberListModel extends BaseModel {

    private String groupOrderGuid;
    private String sqdh;
    private String xm;
    private List<GroupMember> result;

    public String getGroupOrderGuid() {
        return groupOrderGuid;
    }

    public List<GroupMember> getResult() {
        return result;
    }

    public String getSqdh() {
        return sqdh;
    }

    public String getXm() {
        return xm;
    }

    public void setGroupOrderGuid(String groupOrderGuid) {
        this.groupOrderGuid = groupOrderGuid;
    }

    public void setResult(List<GroupMember> result) {
        this.result = result;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
