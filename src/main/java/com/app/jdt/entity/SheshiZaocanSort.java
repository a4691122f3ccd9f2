/*
 * Stores a code, an order number and a state, all as Strings that read null until set. The getters
 * and setters add no check or conversion.
 */
package com.app.jdt.entity;

/**
 * 酒店已使用顺序号的代码
 * 
 * @ClassName: SheshiZaocanSort
 */
public class SheshiZaocanSort extends BaseBean {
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
