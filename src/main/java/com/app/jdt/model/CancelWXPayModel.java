/*
 * Mirrors CancelAliPayModel, with a tradeType string in place of tradeNo.
 */
package com.app.jdt.model;

public class CancelWXPayModel extends BaseModel {
	private String outTradeNo;
	/**
	 * Self-typed like its Alipay counterpart, so reply values are read through getResult(); it is
	 * null until set.
	 */
	private CancelWXPayModel result;
	private String tradeType;

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public CancelWXPayModel getResult() {
		return result;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setResult(CancelWXPayModel result) {
		this.result = result;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

}
