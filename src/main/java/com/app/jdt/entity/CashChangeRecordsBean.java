/*
 * Records one cash entry event: the payment channel guid, who entered it and when. CashTotalDetail
 * keeps a list of these as its entry history.
 */
package com.app.jdt.entity;

public class CashChangeRecordsBean extends BaseBean {

    /**
     * The note names this a payment channel, but the value is a guid string, not a readable label.
     */
    private String ddskGuid;//支付渠道
    private String receiveBy;//入账人
    private String receiveTime;//入账时间

    public String getDdskGuid() {
        return ddskGuid;
    }

    public void setDdskGuid(String ddskGuid) {
        this.ddskGuid = ddskGuid;
    }

    public String getReceiveBy() {
        return receiveBy;
    }

    public void setReceiveBy(String receiveBy) {
        this.receiveBy = receiveBy;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
