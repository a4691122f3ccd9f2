/*
 * Holds a date string and a petty cash amount alongside a DailyHandoverBean result, all plain
 * fields with accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.DailyHandoverBean;

@SuppressWarnings("serial")
public class SaveVerifyModel extends BaseModel {
	private String date;//日期
	/**
	 * Primitive double, so it reads 0.0 until set.
	 */
	private double pettyCash;
	private DailyHandoverBean result;
	
	public String getDate() {
		return date;
	}
	public double getPettyCash() {
		return pettyCash;
	}
	public DailyHandoverBean getResult() {
		return result;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setPettyCash(double pettyCash) {
		this.pettyCash = pettyCash;
	}
	public void setResult(DailyHandoverBean result) {
		this.result = result;
	}
}
