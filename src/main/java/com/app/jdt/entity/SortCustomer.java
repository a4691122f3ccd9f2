/*
 * Holds three strings (code, orderNum and state) behind plain accessors; because orderNum is text,
 * a numeric order needs parsing, since plain string comparison puts "10" before "9".
 */
package com.app.jdt.entity;

/**
 * 自定义常用地址排序
 */

public class SortCustomer extends BaseBean {

	private String code;

	private String orderNum;

	private String state;

	public String getCode() {
		return code;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public String getState() {
		return state;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public void setState(String state) {
		this.state = state;
	}
}
