/*
 * Holds two strings, banciId and banciInfo, with a getter and setter each and no checks.
 */
package com.app.jdt.model;

public class PaiBanModel extends BaseModel {
	private String banciId;

	private String banciInfo;

	public String getBanciId() {
		return banciId;
	}

	public String getBanciInfo() {
		return banciInfo;
	}

	public void setBanciId(String banciId) {
		this.banciId = banciId;
	}

	public void setBanciInfo(String banciInfo) {
		this.banciInfo = banciInfo;
	}

}
