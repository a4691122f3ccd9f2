/*
 * Holds a date string and a result list of OrderInvoiceCalanderBean entries, with accessors that
 * store values unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderInvoiceCalanderBean;

import java.util.List;

public class OrderInvoiceCalanderModel extends BaseModel {

	/**
	 * 发票方式核对的日历数据
	 */
	private String date;
	/**
	 * Stored by reference, so edits to the passed list show through getResult.
	 */
	private List<OrderInvoiceCalanderBean> result;
	
	public String getDate() {
		return date;
	}
	public List<OrderInvoiceCalanderBean> getResult() {
		return result;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setResult(List<OrderInvoiceCalanderBean> result) {
		this.result = result;
	}
	
	
}
