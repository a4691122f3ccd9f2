/*
 * One row of the account flow list: a trade's identifiers, source name, date text, type text and
 * amount intoMoney. Getters and setters pass values through unchanged.
 */
package com.app.jdt.entity;

public class AccountFlowList extends BaseBean{

    private String guid;
    /**
     * Primitive double, so a missing amount reads as 0.0.
     */
    private double intoMoney;
    private String lyguid;
    private String sourceName;
    /**
     * tradeDate is text, so sorting rows by date depends on its string format.
     */
    private String tradeDate;
    private String tradeNo;
    /**
     * type is a free string; no set of allowed values is checked here.
     */
    private String type;

    public String getGuid() {
        return guid;
    }

    public double getIntoMoney() {
        return intoMoney;
    }

    public String getLyguid() {
        return lyguid;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getType() {
        return type;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIntoMoney(double intoMoney) {
        this.intoMoney = intoMoney;
    }

    public void setLyguid(String lyguid) {
        this.lyguid = lyguid;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
