/*
 * Bundles an order as Fwddzb, a ZaocanJuanServiceInfo and a list of ZaocanJuanList entries. Each
 * is stored and returned as the same reference, so changing the returned list changes this
 * object's list.
 */
package com.app.jdt.entity;

import java.util.List;

public class ZaocanJuanListResult extends BaseBean {

    private Fwddzb orderInfo;
    private ZaocanJuanServiceInfo serviceInfo;
    private List<ZaocanJuanList> list;

    public List<ZaocanJuanList> getList() {
        return list;
    }

    public Fwddzb getOrderInfo() {
        return orderInfo;
    }

    public ZaocanJuanServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setList(List<ZaocanJuanList> list) {
        this.list = list;
    }

    public void setOrderInfo(Fwddzb orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setServiceInfo(ZaocanJuanServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }


}
