/*
 * Plain holder for six string values, namely type, result, uniqueKey, paySource, guid and payType.
 * Each one is read and written only through its own getter and setter. There are no defaults,
 * checks or derived values, so every field stays null until it is set.
 */
package com.app.jdt.entity;

public class CommSaomiaoBean extends BaseBean {
	private String	type;
	private String	result;
	private String	uniqueKey;
	private String	paySource;
	private String	guid;
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getUniqueKey() {
		return uniqueKey;
	}
	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}
	public String getPaySource() {
		return paySource;
	}
	public void setPaySource(String paySource) {
		this.paySource = paySource;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	/**
	 * payType is declared apart from the other fields but works the same way: it is a plain string
	 * that starts null.
	 */
	private String payType;
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
}
