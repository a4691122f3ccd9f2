/*
 * Holds filter, orderStatus, rzrqStr and tfrqStr as String inputs and a list of Fwddzb entries as
 * result, with a plain getter and setter for each.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;

import java.util.List;

public class GroupToListModel extends BaseModel {

    private String filter;
    private String orderStatus;
    /**
     * rzrqStr and tfrqStr are kept as raw text; nothing here parses them or checks that one comes
     * before the other.
     */
    private String rzrqStr;
    private String tfrqStr;
    /**
     * result is stored by reference, so the caller's list and this field are the same object.
     */
    private List<Fwddzb> result;

    public String getFilter() {
        return filter;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<Fwddzb> getResult() {
        return result;
    }

    public String getRzrqStr() {
        return rzrqStr;
    }

    public String getTfrqStr() {
        return tfrqStr;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResult(List<Fwddzb> result) {
        this.result = result;
    }

    public void setRzrqStr(String rzrqStr) {
        this.rzrqStr = rzrqStr;
    }

    public void setTfrqStr(String tfrqStr) {
        this.tfrqStr = tfrqStr;
    }
}
