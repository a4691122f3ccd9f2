/*
 * Carries a cancellation's guid, a note and a refund amount as plain serializable fields.
 */
package com.app.jdt.entity;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending BaseBean, so every field added here must
 * itself be serializable.
 */
public class CancelCostBean implements Serializable{

    private String guid;
    private String qxbz;
    private double tqtfje;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getQxbz() {
        return qxbz;
    }

    public void setQxbz(String qxbz) {
        this.qxbz = qxbz;
    }

    public double getTqtfje() {
        return tqtfje;
    }

    public void setTqtfje(double tqtfje) {
        this.tqtfje = tqtfje;
    }
}
