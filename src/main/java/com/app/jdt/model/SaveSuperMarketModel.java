/*
 * Pairs a zbGuid with a selectionJson string; the JSON is stored as given and never parsed here.
 */
package com.app.jdt.model;

public class SaveSuperMarketModel extends BaseModel {
	
	private String selectionJson;
	private String zbGuid;
	public String getSelectionJson() {
		return selectionJson;
	}
	public String getZbGuid() {
		return zbGuid;
	}
	public void setSelectionJson(String selectionJson) {
		this.selectionJson = selectionJson;
	}
	public void setZbGuid(String zbGuid) {
		this.zbGuid = zbGuid;
	}

}
