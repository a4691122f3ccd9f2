package com.app.jdt.model;

/**
 * Merchant registration data; name, address, rank and userInfo are text, and the type is numeric.
 */
public class AddMerchantModel extends BaseModel {

	/**
	 * 商家的名称
	 */
	private String merchantName, merchantAddress, rank, userInfo;
	/**
	 * 商家的类型
	 */
	private int merchantType;

	/**
	 * @return the merchantAddress
	 */
	public String getMerchantAddress() {
		return merchantAddress;
	}

	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * @return the merchantType
	 */
	public int getMerchantType() {
		return merchantType;
	}

	/**
	 * @return the rank
	 */
	public String getRank() {
		return rank;
	}

	/**
	 * @return the userInfo
	 */
	public String getUserInfo() {
		return userInfo;
	}

	/**
	 * @param merchantAddress
	 *            the merchantAddress to set
	 */
	public void setMerchantAddress(String merchantAddress) {
		this.merchantAddress = merchantAddress;
	}

	/**
	 * @param merchantName
	 *            the merchantName to set
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * @param merchantType
	 *            the merchantType to set
	 */
	public void setMerchantType(int merchantType) {
		this.merchantType = merchantType;
	}

	/**
	 * @param rank
	 *            the rank to set
	 */
	public void setRank(String rank) {
		this.rank = rank;
	}

	/**
	 * @param userInfo
	 *            the userInfo to set
	 */
	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

}
