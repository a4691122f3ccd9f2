/*
 * Holds a guids string and a single CashNoChangeBean result, each kept as given with no validation
 * or conversion.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashNoChangeBean;

public class CreateJjorderModel extends BaseModel {

	private String guids;

	private CashNoChangeBean result;

	public String getGuids() {
		return guids;
	}

	public CashNoChangeBean getResult() {
		return result;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

	public void setResult(CashNoChangeBean result) {
		this.result = result;
	}

}
