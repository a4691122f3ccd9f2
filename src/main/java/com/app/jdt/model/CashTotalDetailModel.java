/*
 * Wraps one CashTotalDetail with its guid; CashTotalModel.ResultInfo holds lists of the same type.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashTotalDetail;

public class CashTotalDetailModel extends BaseModel {
	private String guid;
	private CashTotalDetail result;

	public String getGuid() {
		return guid;
	}

	public CashTotalDetail getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(CashTotalDetail result) {
		this.result = result;
	}

}
