/*
 * Carries one bankGuid string through a plain getter and setter.
 */
package com.app.jdt.model;

public class DeleteBankModel extends BaseModel {

	private String bankGuid;

	public String getBankGuid() {
		return bankGuid;
	}

	public void setBankGuid(String bankGuid) {
		this.bankGuid = bankGuid;
	}

}
