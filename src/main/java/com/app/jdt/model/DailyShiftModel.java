/*
 * Holds date and loginId strings with one DailyHandoverBean result, each stored and returned
 * unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.entity.DailyHandoverBean;

public class DailyShiftModel extends BaseModel {

	/**
	 * A plain string; this class applies no date format or checking.
	 */
	private String date;

	private String loginId;

	private DailyHandoverBean result;

	public String getDate() {
		return date;
	}

	public String getLoginId() {
		return loginId;
	}

	public DailyHandoverBean getResult() {
		return result;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setResult(DailyHandoverBean result) {
		this.result = result;
	}
}
