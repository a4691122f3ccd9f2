/*
 * Holds date-range, guids, paging, sort and status values with a single CashNoChangeBean result;
 * CashNoChangeModel and CashYijiaoModel carry the same result type.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CashNoChangeBean;

public class CashAlreadyModel extends BaseModel {
	private String begindate;
	private String enddate;
	private String guids;
	/**
	 * pageNo is a String but pageSize is an int, so the page number needs no conversion, while an
	 * unset size reads 0 rather than null.
	 */
	private String pageNo;
	private int pageSize;
	private CashNoChangeBean result;
	private String sort;
	private String status;
	/**
	 * Both yearMonth and the begindate/enddate pair are kept; nothing here prefers one over the
	 * other or checks that they agree.
	 */
	private String yearMonth;

	public String getBegindate() {
		return begindate;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getGuids() {
		return guids;
	}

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

	public String getStatus() {
		return status;
	}

	public String getYearMonth() {
		return yearMonth;
	}


	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setGuids(String guids) {
		this.guids = guids;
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

	public void setStatus(String status) {
		this.status = status;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}

}
