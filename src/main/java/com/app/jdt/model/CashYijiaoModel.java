/*
 * Holds paging and sort values with one CashNoChangeBean result, the paging part of
 * CashAlreadyModel without its date and status filters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashNoChangeBean;

public class CashYijiaoModel extends BaseModel {
	private String pageNo;
	/**
	 * This is an int, so it reads 0 until set, while pageNo stays null.
	 */
	private int pageSize;
	private CashNoChangeBean result;
	private String sort;

	public String getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public CashNoChangeBean getResult() {
		return result;
	}

	public String getSort() {
		return sort;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setResult(CashNoChangeBean result) {
		this.result = result;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

}
