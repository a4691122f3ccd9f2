/*
 * Keeps three String inputs, filter, guid and idcard, together with a list of GroupMember entries
 * as result. No field is validated or derived: each setter overwrites its field, and a field that
 * was never set stays null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupMember;

import java.util.List;

public class GetRzrOrderInfoModel extends BaseModel {

    private String filter;
    private String guid;
    private String idcard;
    private List<GroupMember> result;

    public String getFilter() {
        return filter;
    }

    public String getGuid() {
        return guid;
    }

    public String getIdcard() {
        return idcard;
    }

    public List<GroupMember> getResult() {
        return result;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setResult(List<GroupMember> result) {
        this.result = result;
    }
}
