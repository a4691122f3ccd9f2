package com.app.jdt.model;

/**
 * Bank account details sent when adding a card; every field, including isdefault, is kept as text,
 * so any flag encoding is left to the callers.
 */
public class AddBankModle extends BaseModel {

	/**
	 * All seven fields share one declaration and all start as null until set.
	 */
	private String accountName, accountNo, bankName, isdefault, cardType,
			openingBank, openingCity;

	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @return the isdefault
	 */
	public String getIsdefault() {
		return isdefault;
	}

	/**
	 * @return the openingBank
	 */
	public String getOpeningBank() {
		return openingBank;
	}

	/**
	 * @return the openingCity
	 */
	public String getOpeningCity() {
		return openingCity;
	}

	/**
	 * @param cardType
	 *            the cardType to set
	 */
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * @param accountName
	 *            the accountName to set
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * @param accountNo
	 *            the accountNo to set
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @param bankName
	 *            the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @param isdefault
	 *            the isdefault to set
	 */
	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}

	/**
	 * @param openingBank
	 *            the openingBank to set
	 */
	public void setOpeningBank(String openingBank) {
		this.openingBank = openingBank;
	}

	/**
	 * @param openingCity
	 *            the openingCity to set
	 */
	public void setOpeningCity(String openingCity) {
		this.openingCity = openingCity;
	}

}
