/*
 * Serializable carrier for one room record tied to an order, with a house guid, mph, hymc, and
 * floor and fjh held as ints. It is populated only through its setters.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class LockRoomBeanResult implements Serializable {
    /**
     * Fixed at 1L, so serialized forms stay compatible only while the field layout is kept
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    private  String orderGuid;
    private String guid;
    private String mph;
    private String hymc;
    private int louceng;
    /**
     * An int here, unlike the String fjh in LockOrder, so any leading zeros are lost.
     */
    private int fjh;

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setLouceng(int louceng) {
        this.louceng = louceng;
    }

    public void setFjh(int fjh) {
        this.fjh = fjh;
    }

    public int getFjh() {
        return fjh;
    }

    public String getGuid() {
        return guid;
    }

    public String getHymc() {
        return hymc;
    }

    public int getLouceng() {
        return louceng;
    }

    public String getMph() {
        return mph;
    }

    public String getOrderGuid() {
        return orderGuid;
    }
}
