/*
 * Holds a group order guid, an order status string, two int values and a DistribResult that pairs
 * a list of Fwddzb with a list of Ddrzr. Each member only stores or returns its field without
 * checks, so nulls and any strings pass through unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;

import java.util.List;

/**
 * 分配入住人
 */
public class DistributionRzrModel extends BaseModel {

    private String groupOrderGuid;
    private String orderStatus;
    /**
     * Being ints, noshow and zcqx read 0 until set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int noshow;
    private int zcqx;
    private DistribResult result;

    public String getGroupOrderGuid() {
        return groupOrderGuid;
    }

    public void setGroupOrderGuid(String groupOrderGuid) {
        this.groupOrderGuid = groupOrderGuid;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getNoshow() {
        return noshow;
    }

    public void setNoshow(int noshow) {
        this.noshow = noshow;
    }

    public void setZcqx(int zcqx) {
        this.zcqx = zcqx;
    }

    public int getZcqx() {
        return zcqx;
    }

    public void setResult(DistribResult result) {
        this.result = result;
    }

    public DistribResult getResult() {
        return result;
    }

    /**
     * DistribResult is a non-static inner class, so each instance is bound to an enclosing
     * DistributionRzrModel and must be created as outer.new DistribResult().
     */
    public class DistribResult extends BaseBean {
        private List<Fwddzb> fwddzbList;
        private List<Ddrzr> groupMemeberList;

        public List<Fwddzb> getFwddzbList() {
            return fwddzbList;
        }

        public void setFwddzbList(List<Fwddzb> fwddzbList) {
            this.fwddzbList = fwddzbList;
        }

        public List<Ddrzr> getGroupMemeberList() {
            return groupMemeberList;
        }

        public void setGroupMemeberList(List<Ddrzr> groupMemeberList) {
            this.groupMemeberList = groupMemeberList;
        }
    }
}
