/*
 * Holds three plain string values, one of them a price. Nothing is parsed or checked, so callers
 * must convert price_jdt to a number themselves.
 */
package com.app.jdt.entity;

public class PriceHouse extends BaseBean{
	private String ischeckIn;
	private String price_jdt;
	private String status;

	public String getIscheckIn() {
		return ischeckIn;
	}

	public String getPrice_jdt() {
		return price_jdt;
	}

	public String getStatus() {
		return status;
	}

	public void setIscheckIn(String ischeckIn) {
		this.ischeckIn = ischeckIn;
	}

	public void setPrice_jdt(String price_jdt) {
		this.price_jdt = price_jdt;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
