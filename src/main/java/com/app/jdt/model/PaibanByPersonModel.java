/*
 * Holds an eaGuid and a yearMonth string beside a GetPaiBanInfo result; yearMonth is not parsed or
 * checked here, and all three fields are null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GetPaiBanInfo;

public class PaibanByPersonModel extends BaseModel {
	private String eaGuid;
	
	private String yearMonth;
	
	private GetPaiBanInfo result;

	public String getEaGuid() {
		return eaGuid;
	}

	public GetPaiBanInfo getResult() {
		return result;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setEaGuid(String eaGuid) {
		this.eaGuid = eaGuid;
	}

	public void setResult(GetPaiBanInfo result) {
		this.result = result;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}
}
