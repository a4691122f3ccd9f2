/*
 * Mutable payment-record model extending BaseModel: amount, method, serial number, a revoked flag,
 * and the Alipay and WeChat Pay query results attached to it. Accessors store and return fields
 * directly. Nothing here ties the two query-result fields together or keeps the text amount skje
 * in step with the numeric payedMoney and yfk.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

/**
 * 收款
 * 
 */
public class SkmxModel extends BaseModel {

	/**
	 * Null until setAlipayQueryResultBean is called, as is wechatOrderQueryResult; a record may
	 * carry either, both or neither.
	 */
	private AlipayQueryResultBean alipayQueryResultBean; //查询记录的实体

	private String bz;

	private String fj_path;

	/**
	 * 是否已撤销
	 */
	private boolean invalid;

	private String lsh;  //交易流水号

	/**
	 * 本地支付成功显示的金额
	 */
	private double payedMoney;

	private String skfs; //支付方式

	/**
	 * Amount held as a String, while payedMoney and yfk are doubles, so any comparison or
	 * arithmetic needs parsing outside this class.
	 */
	private String skje;  //支付金额

	private String sklxmc;

	private WechatOrderQueryResult wechatOrderQueryResult; //查询记录的实体

	private double yfk;

	public AlipayQueryResultBean getAlipayQueryResultBean() {
		return alipayQueryResultBean;
	}

	public String getBz() {
		return bz;
	}

	public String getFj_path() {
		return fj_path;
	}

	public String getLsh() {
		return lsh;
	}

	public double getPayedMoney() {
		return payedMoney;
	}

	public String getSkfs() {
		return skfs;
	}

	public String getSkje() {
		return skje;
	}

	public String getSklxmc() {
		return sklxmc;
	}

	public WechatOrderQueryResult getWechatOrderQueryResult() {
		return wechatOrderQueryResult;
	}

	public double getYfk() {
		return yfk;
	}

	/**
	 * Defaults to false, so a newly built record counts as not revoked until setInvalid(true) is
	 * called.
	 */
	public boolean isInvalid() {
		return invalid;
	}

	public void setAlipayQueryResultBean(AlipayQueryResultBean alipayQueryResultBean) {
		this.alipayQueryResultBean = alipayQueryResultBean;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setFj_path(String fj_path) {
		this.fj_path = fj_path;
	}

	public void setInvalid(boolean invalid) {
		this.invalid = invalid;
	}

	public void setLsh(String lsh) {
		this.lsh = lsh;
	}

	public void setPayedMoney(double payedMoney) {
		this.payedMoney = payedMoney;
	}

	public void setSkfs(String skfs) {
		this.skfs = skfs;
	}

	public void setSkje(String skje) {
		this.skje = skje;
	}

	public void setSklxmc(String sklxmc) {
		this.sklxmc = sklxmc;
	}

	public void setWechatOrderQueryResult(WechatOrderQueryResult wechatOrderQueryResult) {
		this.wechatOrderQueryResult = wechatOrderQueryResult;
	}

	public void setYfk(double yfk) {
		this.yfk = yfk;
	}
}
