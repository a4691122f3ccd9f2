/*
 * Carries order-related state for callers: a string map reqMap, a PayType, a list of Fwddzb
 * results, an Info object, guid and orderGuids strings, a pay-after flag and an int isdetail. Each
 * setter stores the given reference as is, so callers share the map and list they pass in.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

import java.util.List;
import java.util.Map;

public class OrderInfoModel extends BaseModel {


	/**
	 * Fixes the serialization version id, which Java serialization checks when reading instances
	 * back, provided the class is serializable.
	 */
	private static final long serialVersionUID = 1L;
	private Map<String, String> reqMap;
	/**
	 * Defaults to false, so an instance counts as not pay-after until setPayAfter(true) is called.
	 */
	private boolean isPayAfter = false;
	private PayType payType;
	private List<Fwddzb> result;
	private Info info;
	private String guid;
	private String orderGuids;
	public String getGuid() {
		return guid;
	}
	
	public Info getInfo() {
		return info;
	}
	
	/**
	 * A primitive int declared between the methods; it reads 0 until setIsdetail is called.
	 */
	private int isdetail;
	
	public int getIsdetail() {
		return isdetail;
	}
	
	public String getOrderGuids() {
		return orderGuids;
	}
	
	/**
	 * 支付方式
	 */
	public PayType getPayType() {
		return payType;
	}
	
	public Map<String, String> getReqMap() {
		return reqMap;
	}
	
	public List<Fwddzb> getResult() {
		return result;
	}
	
	public boolean isPayAfter() {
		return isPayAfter;
	}
	
	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	public void setInfo(Info info) {
		this.info = info;
	}
	
	public void setIsdetail(int isdetail) {
		this.isdetail = isdetail;
	}
	
	public void setOrderGuids(String orderGuids) {
		this.orderGuids = orderGuids;
	}
	
	/**
	 * 设置是否后付
	 */
	public void setPayAfter(boolean isPayAfter) {
		this.isPayAfter = isPayAfter;
	}
	
	public void setPayType(PayType payType) {
		this.payType = payType;
	}
	
	public void setReqMap(Map<String, String> reqMap) {
		this.reqMap = reqMap;
	}
	
	public void setResult(List<Fwddzb> result) {
		this.result = result;
	}
}
