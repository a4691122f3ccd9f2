/*
 * Pairs a sort string with one CashNoChangeBean, a subset of the fields CashAlreadyModel holds.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashNoChangeBean;

public class CashNoChangeModel extends BaseModel {
	private CashNoChangeBean result;
	private String sort;

	public CashNoChangeBean getResult() {
		return result;
	}

	public String getSort() {
		return sort;
	}

	public void setResult(CashNoChangeBean result) {
		this.result = result;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

}
