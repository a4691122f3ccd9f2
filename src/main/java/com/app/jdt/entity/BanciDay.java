/*
 * Holds one shift entry for a day: a shift guid, a date string, the shift text and an eaGuid. It
 * can be built empty and filled through setters, or created with a date and a guid.
 */
package com.app.jdt.entity;

/**
* 班次实体类
*/
public class BanciDay extends BaseBean {
	private String guid; // 班次Guid
	private String riqi; // 日期
	private String banci; // 开始时间（演示）
	private String eaGuid;
	/**
	 * Leaves every field null.
	 */
	public BanciDay() {
		super();
	}

	public String getBanci() {
		return banci;
	}

	public String getEaGuid() {
		return eaGuid;
	}

	public String getGuid() {
		return guid;
	}

	public String getRiqi() {
		return riqi;
	}

	public void setBanci(String banci) {
		this.banci = banci;
	}

	public void setEaGuid(String eaGuid) {
		this.eaGuid = eaGuid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setRiqi(String riqi) {
		this.riqi = riqi;
	}

	/**
	 * Sets only riqi and guid; banci and eaGuid stay null until their setters are called.
	 */
	public BanciDay(String riqi, String guid) {
		super();
		this.riqi = riqi;
		this.guid = guid;
	}
}
