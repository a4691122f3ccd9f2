/*
 * Holds guid and glddGuids as two strings; glddGuids is one string that nothing here splits into
 * parts.
 */
package com.app.jdt.model;

public class OrderLinkModel extends BaseModel{

	private String glddGuids;
	private String guid;
	
	public String getGlddGuids() {
		return glddGuids;
	}
	public String getGuid() {
		return guid;
	}
	public void setGlddGuids(String glddGuids) {
		this.glddGuids = glddGuids;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
}
