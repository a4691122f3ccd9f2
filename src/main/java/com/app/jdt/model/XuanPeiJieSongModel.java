/*
 * Bean extending BaseModel holding a date flag and a search value, with an XuanPeiResult result.
 * All three are set and read as given, and unset fields read as null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.XuanPeiResult;

/**
 * 选配接送
 * */
public class XuanPeiJieSongModel extends BaseModel {

	private String dateFlag;

	private XuanPeiResult result;

	private String searchValue;

	public String getDateFlag() {
		return dateFlag;
	}

	public XuanPeiResult getResult() {
		return result;
	}

	public String getSearchValue() {
		return searchValue;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public void setResult(XuanPeiResult result) {
		this.result = result;
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}

}
