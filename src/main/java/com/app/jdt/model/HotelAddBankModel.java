/*
 * Flat holder of string fields for one bank account entry: account name and number, bank name,
 * card type, isDefault, opening bank and city, plus ownerGuid, type and result. Every value is a
 * String, including isDefault, so callers compare text rather than booleans. Nothing here
 * validates or converts, so each getter returns exactly what was last set, or null.
 */
package com.app.jdt.model;

public class HotelAddBankModel extends BaseModel {
	private String accountName;
	private String accountNo;
	private String bankName;
	private String cardType;
	private String isDefault;
	private String openingBank;
	private String openingCity;
	private String ownerGuid;
	/**
	 * result is a single string here, unlike the structured result objects held by the
	 * neighbouring models.
	 */
	private String result;
	private String type;

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCardType() {
		return cardType;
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

	public String getResult() {
		return result;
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

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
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

	public void setResult(String result) {
		this.result = result;
	}

	public void setType(String type) {
		this.type = type;
	}
}
