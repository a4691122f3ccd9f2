/*
 * Carries one bank card record as a data bean on BaseBean; every field is a String with a plain
 * getter and setter, and nothing is checked or converted.
 */
package com.app.jdt.entity;

/**
 * 银行卡
 */
public class HotelBank extends BaseBean {
    private String accountName;
    /**
     * Kept as text, so leading zeros and long digit runs survive without any numeric overflow.
     */
    private String accountNo;
    /**
     * Stored as received; no date format is applied or checked here.
     */
    private String addTime;
    private String bankGuid;
    private String bankName;
    private String cardType;
    /**
     * The record's own guid, a field distinct from bankGuid and ownerGuid; setting one never
     * touches the others.
     */
    private String guid;
    /**
     * A textual flag; nothing here maps it to a boolean, so any value, including null, is stored
     * exactly as given.
     */
    private String isDefault;
    private String openingBank;
    private String openingCity;
    private String ownerGuid;
    /**
     * An amount kept as a String, so any arithmetic needs parsing first; a null or non-numeric
     * value passes through unchanged.
     */
    private String tradeMoney;
    private String tradeNum;
    /**
     * Free text; no set of allowed values is enforced on set.
     */
    private String type;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getBankGuid() {
        return bankGuid;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getGuid() {
        return guid;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningCity() {
        return openingCity;
    }

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public String getType() {
        return type;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBankGuid(String bankGuid) {
        this.bankGuid = bankGuid;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setOpeningCity(String openingCity) {
        this.openingCity = openingCity;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
