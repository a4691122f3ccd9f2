/*
 * Pairs a guid string with a PUbillDetail result; both are null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PUbillDetail;

public class PUbillDetailModel extends BaseModel {
	private String guid;
	private PUbillDetail result;

	public String getGuid() {
		return guid;
	}

	public PUbillDetail getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(PUbillDetail result) {
		this.result = result;
	}
}
