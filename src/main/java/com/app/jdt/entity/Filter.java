/*
 * Holds one status filter entry: a code, a state string and an int orderNum that reads 0 until
 * set; every value is stored and returned unchanged.
 */
package com.app.jdt.entity;

/**预定状态过滤实体类
 * */
public class Filter extends BaseBean {

	private String code;
	
	private int orderNum;
	
	
	private String state;
	
	
	public String getCode() {
		return code;
	}
	public int getOrderNum() {
		return orderNum;
	}
	public String getState() {
		return state;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	public void setState(String state) {
		this.state = state;
	}
	
}
