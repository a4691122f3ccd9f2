/*
 * Holds month, stateOrOrder and iszhongdian strings alongside a result map from string keys to
 * Integer values.
 */
package com.app.jdt.model;

import java.util.LinkedHashMap;

public class OrderCountModel extends BaseModel {

	/**
	 * 查询所有订单的统计
	 */
	private String month;
	/**
	 * Declared as LinkedHashMap, so entries iterate in insertion order: putting a then b yields a
	 * then b. A null Integer would throw NullPointerException if unboxed to int.
	 */
	private LinkedHashMap<String,Integer> result;
	private String stateOrOrder;
	private String iszhongdian;
	
	public String getIszhongdian() {
		return iszhongdian;
	}
	public String getMonth() {
		return month;
	}
	public LinkedHashMap<String, Integer> getResult() {
		return result;
	}
	public String getStateOrOrder() {
		return stateOrOrder;
	}
	public void setIszhongdian(String iszhongdian) {
		this.iszhongdian = iszhongdian;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setResult(LinkedHashMap<String, Integer> result) {
		this.result = result;
	}
	public void setStateOrOrder(String stateOrOrder) {
		this.stateOrOrder = stateOrOrder;
	}
	
	
	
}
