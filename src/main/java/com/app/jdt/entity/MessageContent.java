/*
 * Carries a message body with its own guid and an orderGuid link, as a plain get/set bean with no
 * behaviour.
 */
package com.app.jdt.entity;

/**
 * 消息内容
 */
public class MessageContent extends BaseBean {
	private String guid;
	private String orderGuid;
	// 内容
	private String body;

	public String getBody() {
		return body;
	}

	public String getGuid() {
		return guid;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
}
