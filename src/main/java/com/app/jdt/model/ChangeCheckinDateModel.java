/*
 * Holds a guid, a begindates string and a log remark; begindates is a single string even though
 * its name is plural, and nothing here splits it.
 */
package com.app.jdt.model;

public class ChangeCheckinDateModel extends BaseModel {
	private String begindates;
	private String guid;
	private String logRemark;

	public String getBegindates() {
		return begindates;
	}

	public String getGuid() {
		return guid;
	}

	public String getLogRemark() {
		return logRemark;
	}

	public void setBegindates(String begindates) {
		this.begindates = begindates;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

}
