/*
 * Stores two trade number strings and a result of this same class.
 */
package com.app.jdt.model;

public class CancelAliPayModel extends BaseModel {
	private String outTradeNo;
	/**
	 * Typed as CancelAliPayModel itself, so replies nest one level deep and their numbers are read
	 * through getResult(); it is null until set.
	 */
	private CancelAliPayModel result;
	private String tradeNo;

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public CancelAliPayModel getResult() {
		return result;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setResult(CancelAliPayModel result) {
		this.result = result;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

}
