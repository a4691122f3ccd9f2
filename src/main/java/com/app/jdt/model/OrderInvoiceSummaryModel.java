/*
 * Holds beginDate, date, endDate and filter strings with a result list of OrderInvoiceSummaryBean
 * entries.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderInvoiceSummaryBean;

import java.util.List;

public class OrderInvoiceSummaryModel extends BaseModel {

	/**
	 * 核对发票中的model
	 */
	private String beginDate;
	/**
	 * date sits beside beginDate and endDate as an independent string; nothing here checks that
	 * they agree or are all set.
	 */
	private String date;
	private String endDate;
	private String filter;
	/**
	 * Kept by reference as passed to setResult, and null until then.
	 */
	private List<OrderInvoiceSummaryBean> result;
	
	public String getBeginDate() {
		return beginDate;
	}
	public String getDate() {
		return date;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getFilter() {
		return filter;
	}
	public List<OrderInvoiceSummaryBean> getResult() {
		return result;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setFilter(String filter) {
		this.filter = filter;
	}
	public void setResult(List<OrderInvoiceSummaryBean> result) {
		this.result = result;
	}
	
	
}
