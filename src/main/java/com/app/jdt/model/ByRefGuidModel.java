/*
 * Stores two strings, a refGuid and a sendStatus, on a BaseModel subclass; neither is checked or
 * parsed.
 */
package com.app.jdt.model;

public class ByRefGuidModel extends BaseModel {
	private String refGuid;
	private String sendStatus;

	public String getRefGuid() {
		return refGuid;
	}

	public String getSendStatus() {
		return sendStatus;
	}

	public void setRefGuid(String refGuid) {
		this.refGuid = refGuid;
	}

	public void setSendStatus(String sendStatus) {
		this.sendStatus = sendStatus;
	}

}
