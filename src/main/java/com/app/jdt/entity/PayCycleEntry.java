/*
 * Describes one pay cycle of a house, with begin and end dates and a gains value, all kept as
 * strings. It implements Serializable directly rather than extending BaseBean.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class PayCycleEntry implements Serializable {
    private String beginDate;
    private String endDate;
    private String gains;
    /**
     * Starts as "0.0" instead of null, so getGuid returns that until setGuid is called.
     */
    private String guid= "0.0";
    private String houseGuid;
    /**
     * A public field with no accessor that starts false. Callers toggle it directly.
     */
    public boolean isOpen = false;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGains() {
        return gains;
    }

    public String getGuid() {
        return guid;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGains(String gains) {
        this.gains = gains;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

}
