/*
 * Bean extending BaseModel carrying an auth code, body, client IP and total amount, with a PayBean
 * result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.PayBean;

/**
 * 微信刷卡支付
 * */
public class WeChatMicroPayModel extends BaseModel {
	
	private String authCode;
	private String body;
	private PayBean result;
	private String spbillCreateIp;
	/**
	 * The amount is a String, so no decimal parsing, rounding or range check happens here; the
	 * text is kept exactly as set.
	 */
	private String totalAmount;
	
	
	public String getAuthCode() {
		return authCode;
	}
	public String getBody() {
		return body;
	}
	public PayBean getResult() {
		return result;
	}
	public String getSpbillCreateIp() {
		return spbillCreateIp;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setResult(PayBean result) {
		this.result = result;
	}
	public void setSpbillCreateIp(String spbillCreateIp) {
		this.spbillCreateIp = spbillCreateIp;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

}
