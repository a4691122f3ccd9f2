/*
 * Holds date, filter and keywords strings and a result list of OrderInvoiceDetailBean entries
 * behind plain accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderInvoiceDetailBean;

import java.util.List;

public class OrderInvoiceDetailModel extends BaseModel {

	/**
	 * 核对发票中日历详情中的model
	 */
	private String date;
	/**
	 * filter and keywords are free strings; nothing here validates or trims them, so empty and
	 * null values are kept as given.
	 */
	private String filter;
	private String keywords;
	private List<OrderInvoiceDetailBean> result;
	
	public String getDate() {
		return date;
	}
	public String getFilter() {
		return filter;
	}
	public String getKeywords() {
		return keywords;
	}
	public List<OrderInvoiceDetailBean> getResult() {
		return result;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setFilter(String filter) {
		this.filter = filter;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public void setResult(List<OrderInvoiceDetailBean> result) {
		this.result = result;
	}
	
	
	
	
	
}
