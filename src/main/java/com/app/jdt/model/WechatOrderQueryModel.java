/*
 * Bean extending BaseModel holding outTradeNo, tradeNo and relatedGuid strings, with a
 * WechatOrderQueryResult result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.WechatOrderQueryResult;

/**
 * 查询微信支付订单
 * */
public class WechatOrderQueryModel extends BaseModel {


	/**
	 * outTradeNo and tradeNo are separate fields with no link between them, and either may be left
	 * null.
	 */
	private String outTradeNo;
	private String relatedGuid;
	private WechatOrderQueryResult result;
	private String tradeNo;
	
	
	public String getOutTradeNo() {
		return outTradeNo;
	}
	public String getRelatedGuid() {
		return relatedGuid;
	}
	public WechatOrderQueryResult getResult() {
		return result;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
	public void setRelatedGuid(String relatedGuid) {
		this.relatedGuid = relatedGuid;
	}
	public void setResult(WechatOrderQueryResult result) {
		this.result = result;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	
	

}
