/*
 * Bean extending BaseModel holding an ooptId and a yearMonth string, with a list of
 * XuanPeiMothCount entries as its result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.XuanPeiMothCount;

import java.util.List;

/**
 * 选配接送完成数
 * */
public class XuanPeiJieSongMonthCountModel extends BaseModel {

	private String ooptId;

	private List<XuanPeiMothCount> result;

	/**
	 * Free text with no format check; the result list is kept as the same reference passed to its
	 * setter.
	 */
	private String yearMonth;

	public String getOoptId() {
		return ooptId;
	}

	public List<XuanPeiMothCount> getResult() {
		return result;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setOoptId(String ooptId) {
		this.ooptId = ooptId;
	}

	public void setResult(List<XuanPeiMothCount> result) {
		this.result = result;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}

}
