/*
 * Holds the values of one order verification query: string filters for dates, status and search
 * text, two paging integers, and an OrderResult that carries a count plus a list of
 * OrderVerificationResult rows. Every member is a plain field with a getter and a setter, so no
 * value is checked, parsed or derived here, and the fields can be set in any order.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.OrderVerificationResult;

import java.util.List;

public class OrderVerificationModel extends BaseModel {

	/**
	 * Dates are kept as strings, so beginDate and endDate are neither parsed nor compared with
	 * each other here; an unset value stays null.
	 */
	private String beginDate;

	/** 完成情况 */
	private String complete;

	/** 财务确认 */
	private String cwqr;

	private String dateType;

	/** 订单状态 */
	private String ddzt;

	private String endDate;

	private String isYk;

	private String orderSource;

	/**
	 * Starts at 0 because it is never initialised, and setPageNo stores any int, including
	 * negative values.
	 */
	private int pageNo;

	/**
	 * Defaults to 30 until setPageSize replaces it; zero or negative values are stored unchanged.
	 */
	private int pageSize = 30;

	private OrderResult result;

	private String searchValue;

	public String getBeginDate() {
		return beginDate;
	}

	public String getComplete() {
		return complete;
	}

	public String getCwqr() {
		return cwqr;
	}

	public String getDateType() {
		return dateType;
	}

	public String getDdzt() {
		return ddzt;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getIsYk() {
		return isYk;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public OrderResult getResult() {
		return result;
	}

	public String getSearchValue() {
		return searchValue;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public void setCwqr(String cwqr) {
		this.cwqr = cwqr;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public void setDdzt(String ddzt) {
		this.ddzt = ddzt;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setIsYk(String isYk) {
		this.isYk = isYk;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setResult(OrderResult result) {
		this.result = result;
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}

	/**
	 * Bundles a total count with one list of rows. count is set separately from list, so nothing
	 * here keeps count equal to list.size(), and list stays null until setList is called.
	 */
	public static class OrderResult extends BaseBean {
		private int count;

		private List<OrderVerificationResult> list;

		public int getCount() {
			return count;
		}

		public List<OrderVerificationResult> getList() {
			return list;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setList(List<OrderVerificationResult> list) {
			this.list = list;
		}
	}

}
